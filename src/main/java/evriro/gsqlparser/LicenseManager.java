package evriro.gsqlparser;

import com.alibaba.fastjson2.JSONObject;

import evriro.gsqlparser.dlineage.exception.LicenseException;
import evriro.gsqlparser.dlineage.model.LicenseInfo;
import evriro.gsqlparser.dlineage.model.LicenseStatus;
import evriro.gsqlparser.dlineage.utils.LicenseUtils;
import evriro.gsqlparser.dlineage.utils.MachineFingerprint;
import evriro.gsqlparser.dlineage.utils.RSAHelper;
import evriro.gsqlparser.dlineage.utils.SHA256;
import evriro.gsqlparser.dlineage.utils.StringUtil;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.util.SQLUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.MDC;

public class LicenseManager {
    private LicenseManager() {
    }

    private static LicenseManager instance = new LicenseManager();

    public static LicenseManager getInstance() {
        return instance;
    }

    public LicenseInfo loadAndVerifyLicense() {
        LicenseInfo licenseInfo = new LicenseInfo();
        try {
            List<String> vendors = getLicenseDbVendors();
            JSONObject license = getLicenseInfo();
            licenseInfo.setStatus(LicenseStatus.VALID);
            licenseInfo.setLicensedTo(StringUtil.joinNonEmpty(license.getString("Customer contact name"),
                    license.getString("Customer company name")));
            licenseInfo.setType(license.getString("License type"));
            licenseInfo.setExpirationDate(LicenseUtils.calculateExpirationDate(license.getString("Purchase date"), license.getInteger("Available days")));
            licenseInfo.setSupportedDatabases(vendors);

            return licenseInfo;
        } catch (LicenseException e) {
            switch (e.getCode()) {
                case 411:
                    licenseInfo.setStatus(LicenseStatus.NOT_FOUND);
                    break;
                case 414:
                    licenseInfo.setStatus(LicenseStatus.EXPIRED);
                    break;
                default:
                    licenseInfo.setStatus(LicenseStatus.INVALID);
            }
        } catch (Exception e) {
            e.printStackTrace();
            licenseInfo.setStatus(LicenseStatus.INVALID);
        } finally {
            try {
                Field usedBySqlflow = TSQLEnv.class.getDeclaredField("usedBySqlflow");
                usedBySqlflow.setAccessible(true);
                usedBySqlflow.set(null, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return licenseInfo;
    }

    public JSONObject getLicenseInfo() {
        File file = new File("./gudu_sqlimpact_license.txt");
        JSONObject license = new JSONObject(new LinkedHashMap<>());
        String content = SQLUtil.getFileContent(file);
        String[] items = content.split("\n");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            if (item.indexOf(":") != -1) {
                String[] pair = item.split("\\s*\\:\\s*");
                if (pair.length == 2) {
                    if (pair[0].equalsIgnoreCase("Product license") && !"true".equals(MDC.get("license"))) {
                        // license not verified
                        license.put(pair[0], "trial");
                    }else{
                        license.put(pair[0], pair[1]);
                    }

                }
            }

        }
        return license;
    }

    public List<String> getLicenseDbVendors() {
        try {
            File file = new File("./gudu_sqlimpact_license.txt");
            if (!file.exists()) {
                throw new LicenseException(411, "Can't find the license file at " + file.getCanonicalPath(), MachineFingerprint.getInstance().getMachineFingerprint());
            }
            String content = SQLUtil.getFileContent(file);
            String[] items = content.split("\\s+");
            if (items.length > 1) {
                String encodingString = items[items.length - 1].replaceAll("\\s+", "").trim();
                String license = content.replaceAll("\\s+", "").replace(encodingString, "").trim();
                boolean checkMachineCode = true;
                if (license.toLowerCase().indexOf("licensetype:enterprise") != -1) {
                    checkMachineCode = false;
                }
                if (checkMachineCode) {
                    Pattern pattern = Pattern.compile("(?i)Machinecode:(.+?)Token:");
                    Matcher matcher = pattern.matcher(license);
                    if (!matcher.find()) {
                        MDC.put("license", "false");
                        throw new LicenseException(412, "Machine code is not found in license file.", MachineFingerprint.getInstance().getMachineFingerprint());

                    }
                    String machineCode = matcher.group(1);
                    if (!MachineFingerprint.getInstance().getMachineFingerprint().equals(machineCode)) {
                        MDC.put("license", "false");
                        throw new LicenseException(413, "Unmatched machine code is found in license file. ", MachineFingerprint.getInstance().getMachineFingerprint());
                    }
                }
                String decryptData = RSAHelper.decipher(encodingString.replaceAll("\\s+", "").trim(), "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "");
                if (!(license + SHA256.getSHA256(license) + (checkMachineCode ? SHA256.getSHA256(MachineFingerprint.getInstance().getMachineFingerprint()) : ""))
                        .equals(decryptData)) {
                    MDC.put("license", "false");
                    throw new LicenseException(416, "Invalid license token", MachineFingerprint.getInstance().getMachineFingerprint());
                }

                // check available days
                Pattern pattern = Pattern.compile("(?i)(Purchasedate:)(.+?)(Availabledays:)(\\d+)");
                Matcher matcher = pattern.matcher(license);
                if (!matcher.find() || matcher.groupCount() != 4) {
                    MDC.put("license", "false");
                    throw new LicenseException(415, "Error format", MachineFingerprint.getInstance().getMachineFingerprint());
                }
                try {
                    String purchaseDate = matcher.group(2);
                    String availableDays = matcher.group(4);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date start = format.parse(purchaseDate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(start);
                    cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(availableDays));
                    MDC.put("license.expired", format.format(cal.getTime()));
                    if (cal.before(Calendar.getInstance()) || new Date().before(start)) {
                        MDC.put("license", "false");
                        throw new LicenseException(414, "License expired", MachineFingerprint.getInstance().getMachineFingerprint());
                    }
                } catch (ParseException e) {
                    MDC.put("license", "false");
                    throw new LicenseException(415, "Error format", MachineFingerprint.getInstance().getMachineFingerprint());
                } catch (NumberFormatException e) {
                    MDC.put("license", "false");
                    throw new LicenseException(415, "Error format", MachineFingerprint.getInstance().getMachineFingerprint());
                }
                String[] contents = content.replace("\r", "").split("\n");
                for (String item : contents) {
                    item = item.trim();

                    if (item.matches("(?i)Customer\\s*company\\s*name:\\s*(.+)")) {
                        String companyName = item.replaceAll("(?i)Customer\\s*company\\s*name:", "").trim();
                        MDC.put("customer.company.name", String.valueOf(companyName));
                    }
                    if (item.matches("(?i)Customer\\s*contact\\s*name:\\s*(.+)")) {
                        String contactName = item.replaceAll("(?i)Customer\\s*contact\\s*name:", "").trim();
                        MDC.put("customer.contact.name", String.valueOf(contactName));
                    }
                    if (item.matches("(?i)Customer\\s*contact\\s*email:\\s*(.+)")) {
                        String contactEmail = item.replaceAll("(?i)Customer\\s*contact\\s*email:", "").trim();
                        MDC.put("customer.contact.email", String.valueOf(contactEmail));
                    }
                }

                Pattern pattern1 = Pattern.compile("(?i)(databases:)(.+?)(Customer)");
                Matcher matcher1 = pattern1.matcher(decryptData);
                if (!matcher1.find() || matcher1.groupCount() != 3) {
                    MDC.put("license", "false");
                    throw new LicenseException(415, "Error format", MachineFingerprint.getInstance().getMachineFingerprint());
                }
                return Arrays.asList(matcher1.group(2).toLowerCase().split("\\s*,\\s*"));
            }
        } catch (Throwable e) {
            if (e instanceof LicenseException) {
                throw (LicenseException) e;
            }
            throw new LicenseException(415, "Error format", MachineFingerprint.getInstance().getMachineFingerprint());
        }

        return Collections.EMPTY_LIST;

    }

    public void checkDbVendorValid(String vendor, List<String> dbVendors) {
        if (!dbVendors.contains(vendor.replace("dbv", ""))) {
        throw new LicenseException(417, "Unsupported db vendor " + vendor.replace("dbv", ""), MachineFingerprint.getInstance().getMachineFingerprint());
        }
    }
}
