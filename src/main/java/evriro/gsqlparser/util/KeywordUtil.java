/*
 * Decides whether a possibly qualified name is a SQL keyword for a vendor, testing only the last
 * segment that SQLUtil.parseNames returns. The overloads for an object name, for text, and for
 * text with reservedOnly try each version in keywordChecker.getAvailableDbVersions and return true
 * at the first version that matches. isLatestVersionKeyword checks only the vendor's latest
 * version. An exception, or a vendor with no versions, gives false instead of an error.
 */
package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.nodes.TObjectName;

import java.util.List;

public class KeywordUtil {
    public static boolean isKeyword(TObjectName object){
        // Without a parser there is no vendor to check against, so a null object or a null parser
        // counts as not a keyword.
        if (object == null || object.getGsqlparser() == null){
            return false;
        }else {
            try {
                EDbVendor vendor = object.getGsqlparser().getDbVendor();
                List<String> versions = keywordChecker.getAvailableDbVersions(vendor);
                if (versions != null && versions.size() > 0) {
                    for(int i=0;i<versions.size();i++){
                        // Only the final parsed segment is looked up, so the qualifiers in front
                        // of a name never make it a keyword.
                        List<String> segments = SQLUtil.parseNames(object.toString());
                        // Passing false for reservedOnly lets non-reserved keywords count as
                        // matches too.
                        boolean result = keywordChecker.isKeyword(segments.get(segments.size()-1), object.getGsqlparser().getDbVendor(),versions.get(i), false);
                        if (result){
                            return result;
                        }
                    }
                    return false;
                }else {
                    return false;
                }
            }catch (Exception exception){
                return false;
            }

        }
    }
    /**
     * Runs the same search on raw text, counting both reserved and non-reserved keywords in every
     * available version.
     */
    public static boolean isKeyword(String text, EDbVendor vendor){
        try{
            List<String> versions = keywordChecker.getAvailableDbVersions(vendor);
            if (versions != null && versions.size() > 0) {
                for(int i=0;i<versions.size();i++){
                    List<String> segments = SQLUtil.parseNames(text);
                    boolean result = keywordChecker.isKeyword(segments.get(segments.size()-1), vendor,versions.get(i), false);
                    if (result){
                        return result;
                    }
                }
                return false;
            }else {
                return false;
            }
        }catch (Exception exception){
            return false;
        }
    }

    /**
     * Same search, but reservedOnly is passed through, so true restricts matches to reserved
     * keywords.
     */
    public static boolean isKeyword(String text, EDbVendor vendor, boolean reservedOnly){
        try{
            List<String> versions = keywordChecker.getAvailableDbVersions(vendor);
            if (versions != null && versions.size() > 0) {
                for(int i=0;i<versions.size();i++){
                    List<String> segments = SQLUtil.parseNames(text);
                    boolean result = keywordChecker.isKeyword(segments.get(segments.size()-1), vendor,versions.get(i), reservedOnly);
                    if (result){
                        return result;
                    }
                }
                return false;
            }else {
                return false;
            }
        }catch (Exception exception){
            return false;
        }
    }

    /**
     * Only the latest version is consulted, so a word that was a keyword only in earlier versions
     * gives false here.
     */
    public static boolean isLatestVersionKeyword(String text, EDbVendor vendor, boolean reservedOnly){
        try{
            String latestVersion = keywordChecker.getDbLatestVersion(vendor);
            if(latestVersion == null){
                return false;
            }else {
                List<String> segments = SQLUtil.parseNames(text);
                boolean result = keywordChecker.isKeyword(segments.get(segments.size()-1), vendor,latestVersion, reservedOnly);
                if (!result){
                    return false;
                }else{
                    return result;
                }
            }
        }catch (Exception exception){
            return false;
        }
    }
    /**
     * Prints each vendor's latest version as keywordChecker.getDbLatestVersion reports it, which
     * shows null where there is none.
     */
    public static void main(String[] args){
        for(EDbVendor vendor : EDbVendor.values()){
            System.out.println(vendor.name() + ": " +keywordChecker.getDbLatestVersion(vendor));
        }
    }
}
