/*
 * Records, for each vendor, which argument positions of built-in functions may hold keywords. The
 * table is loaded from a classpath properties resource the first time a vendor is asked for.
 * Lookups and the list dump share the static per-vendor cache. Function names are uppercased when
 * loaded and when looked up, so matching ignores case.
 */
package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;

import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TBuiltFunctionUtil {
    private static final Logger logger = LoggerFactory.getLogger(TBuiltFunctionUtil.class);
    /**
     * Once a vendor has an entry, even an empty one, its resource is never read again.
     */
    static Map<EDbVendor,Map<String,Set<Integer>>> dbFunctionMap = new HashMap<EDbVendor,Map<String,Set<Integer>>>();
    public static Set<Integer> argumentsIncludeKeyword(EDbVendor vendor,String function){
        if (!dbFunctionMap.containsKey(vendor)){
            initFunctionMap(vendor);
        }
        Map<String,Set<Integer>> functionMap = dbFunctionMap.get(vendor);
        // Returns null when the function is not listed for this vendor.
        return functionMap.get(function.toUpperCase());
    }

    public static void list (EDbVendor vendor) {
        if (!dbFunctionMap.containsKey(vendor)){
            initFunctionMap(vendor);
        }
        Map<String,Set<Integer>> functionMap = dbFunctionMap.get(vendor);
        for(Map.Entry<String,Set<Integer>> entry: functionMap.entrySet()){
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            //print each argument index of the current function
            Iterator<Integer> namesIterator = entry.getValue().iterator();
            while(namesIterator.hasNext()){
                System.out.println(namesIterator.next());
            }
        }
    }

    private static void initFunctionMap(EDbVendor vendor){
        Map<String,Set<Integer>> functionMap = new HashMap<String,Set<Integer>>();
        try{
            // The resource name is the vendor's enum name with "dbv" removed; for example, a
            // vendor named dbvabc reads abc.function.argumentswithkeywords.properties.
            String resourceFile = "/evriro/gsqlparser/builtinFunctions/"+ vendor.name().replace("dbv","") +".function.argumentswithkeywords.properties";
            InputStream is = TBuiltFunctionUtil.class.getResourceAsStream(resourceFile);
            if (is != null){
                String [] lines = SQLUtil.getInputStreamContent(is, false).split("\n");
                for(int i=0;i<lines.length;i++){
                    // Each line has the form NAME, index, index...; for example, "SUBSTR , 1 , 3"
                    // splits into SUBSTR with the index set {1, 3}.
                    String [] function = lines[i].trim().split("\\s*,\\s*",-1);
                    // Lines with no index after the name, including blank lines, are skipped.
                    if(function.length > 1){
                        String functionName = function[0].toUpperCase();
                        Integer argCount = function.length - 1;
                        Set<Integer> relationArgs = new HashSet<Integer>();
                        for(int j=1;j<=argCount;j++){
                            relationArgs.add(Integer.valueOf(function[j]));
                        }
                        functionMap.put(functionName,relationArgs);
                    }
                }
            }
        }catch (Exception exception){
            // After a failure, the entries parsed so far are still cached below.
            logger.error("init function map failed.",exception);
        }
        // The map is cached even when the resource is missing or loading failed, so later calls
        // get an empty or partial table without retrying.
        dbFunctionMap.put(vendor,functionMap);
    }
}
