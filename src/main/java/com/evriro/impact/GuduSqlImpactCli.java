/*
 * Command-line entry point that parses options with picocli and, in call(), either prints
 * licensing details or runs one SQL analysis and emits the resulting JSON. Picocli fills the
 * option fields before call() runs. call() then validates them, resolves the input files and picks
 * an analysis mode from the exclusive group. It passes the files to a CrudAnalyzer built for the
 * chosen vendor. While the analyzer runs, System.out is redirected so that only the final JSON
 * reaches stdout. Exit codes are 0 on success or after an info option, 1 on invalid input and 2 on
 * an exception.
 */
package com.evriro.impact;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.LicenseManager;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.dlineage.CrudAnalyzer;
import evriro.gsqlparser.dlineage.model.LicenseInfo;
import evriro.gsqlparser.dlineage.model.LicenseStatus;
import evriro.gsqlparser.dlineage.model.Mode;
import evriro.gsqlparser.dlineage.utils.FileUtil;
import evriro.gsqlparser.dlineage.utils.Log;
import evriro.gsqlparser.dlineage.utils.MachineFingerprint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import picocli.CommandLine;

@CommandLine.Command(
        name = "gudu-sqlimpact",
        mixinStandardHelpOptions = true,
        versionProvider = VersionProvider.class,
        description = "A command-line tool for analyzing SQL files, supporting CRUD extraction, PII and dynamic SQL detection, and multiple SQL dialects, with JSON output."
)
public class GuduSqlImpactCli implements Callable<Integer> {

    // 包含所有支持的 dialect 名称
    enum Dialect {
        /**
         * Each constant's name is both a value picocli accepts for --dialect and the alias passed
         * to EDbVendor.fromAlias in call(), so every constant must spell an alias that method
         * recognizes.
         */
        access,
        ansi,
        athena,
        azure,
        azuresql,
        bigquery,
        couchbase,
        databricks,
        dax,
        db2,
        exasol,
        firebird,
        gaussdb,
        generic,
        greenplum,
        hana,
        hive,
        impala,
        informix,
        mdx,
        mssql,
        mysql,
        netezza,
        odbc,
        openedge,
        oracle,
        postgres,
        postgresql,
        presto,
        redshift,
        snowflake,
        soql,
        spark,
        sparksql,
        sqlserver,
        sybase,
        teradata,
        trino,
        vertica,
    }


    /**
     * This option is not marked required. call() rejects a null value with exit code 1 only after
     * the machine-code and license options have had their chance to run.
     */
    @CommandLine.Option(names = {"-i", "--in"},
            description = "Input SQL file(s) or directory or glob pattern")
    private String input;

    /**
     * When this is null the JSON goes to stdout. Otherwise missing parent directories are created
     * and the file is overwritten.
     */
    @CommandLine.Option(names = {"-o", "--out"},
            description = "Output file to save the JSON result (stdout if omitted)")
    private File output;

    // dialect 为 enum 类型，自动生成可用值提示
    @CommandLine.Option(names = {"-d", "--dialect"},
            description = {
                    "SQL dialect to use.",
                    "Supported dialects: ${COMPLETION-CANDIDATES}"
            })
    private Dialect dialect;

    /**
     * The value is also copied into Log.quiet. During analysis it makes System.out discard
     * everything instead of routing it to stderr.
     */
    @CommandLine.Option(names = {"-q", "--quiet"},
            description = "Quiet mode, only errors to stderr")
    private boolean quiet;

    /**
     * Picocli leaves this null when none of the group's flags is given, and call() treats that as
     * Mode.all. At most one of the three flags is accepted.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1", heading = "Analysis mode (optional, choose one):%n")
    private ExclusiveOptions exclusiveOptions;

    static class ExclusiveOptions {
        @CommandLine.Option(names = {"-s", "--summary"},
                description = "Enable crud summary mode")
        boolean summary;

        @CommandLine.Option(names = "--pii",
                description = "Enable PII detection mode")
        boolean pii;

        @CommandLine.Option(names = "--dynamic",
                description = "Enable dynamic sql detection mode")
        boolean dynamic;
    }

    /**
     * This must be given exactly when --pii is, which call() checks in both directions. The path
     * must also name an existing file that is not a directory, or analysis stops with exit code 1.
     */
    @CommandLine.Option(names = {"--pii-list"},
            description = "Path to PII config file (required when --pii is set)")
    private File piiConfig;

    @CommandLine.Option(names = {"--get-machine-code"},
            description = "Print machine code and exit")
    private boolean getMachineCode;

    @CommandLine.Option(names = {"--show-license"},
            description = "Display current license information")
    private boolean showLicense;

    public static void main(String[] args) {
        // execute returns picocli's exit code, including for help, version and parse errors, and
        // that code becomes the process status.
        int exitCode = new CommandLine(new GuduSqlImpactCli()).execute(args);
        System.exit(exitCode);
    }

    @Override
    public Integer call() {
        try {
            // 处理 --get-machine-code 选项
            if (getMachineCode) {
                // The machine code is printed whatever the license status. The purchase hint
                // follows only when the license is not VALID, and the command still exits with 0.
                String machineCode = MachineFingerprint.getInstance().getMachineFingerprint();
                System.out.println("Machine Code: " + machineCode);
                LicenseInfo info = LicenseManager.getInstance().loadAndVerifyLicense();
                if (info.getStatus() != LicenseStatus.VALID) {
                    System.out.println("Please contact support@vendor.example to purchase a license to use the full feature of this tool, please include this generated machine code in your inquiry email.");
                }
                return 0;
            }

            // 处理 --show-license 选项
            if (showLicense) {
                LicenseInfo info = LicenseManager.getInstance().loadAndVerifyLicense();
                // Each non-VALID status handled here also prints the trial-mode notice with the
                // machine code.
                switch (info.getStatus()) {
                    case VALID:
                        System.out.println("License Information:");
                        System.out.println("Licensed To: " + info.getLicensedTo());
                        System.out.println("License Type: " + info.getType());
                        System.out.println("Expiration Date: " + info.getExpirationDate());
                        System.out.println("Supported Databases: " + String.join(", ", info.getSupportedDatabases()));
                        break;
                    case EXPIRED:
                        System.out.println("WARNING: Your license has expired on " + info.getExpirationDate() + ".");
                        printTrialModeNotice();
                        break;
                    case NOT_FOUND:
                        System.out.println("ERROR: No valid license file found.");
                        printTrialModeNotice();
                        break;
                    case INVALID:
                        System.out.println("ERROR: The license file is invalid or has been tampered with.");
                        printTrialModeNotice();
                        break;
                }
                return 0;
            }

            // 检查必填参数
            if (input == null) {
                // This is checked here rather than by picocli so that --get-machine-code and
                // --show-license work without -i or -d.
                Log.error("Error: Missing required options: -i/--in");
                return 1;
            }
            if (dialect == null) {
                Log.error("Error: Missing required options: -d/--dialect");
                return 1;
            }

            // The flag applies to every later Log call, including the info lines written after the
            // output.
            Log.quiet = quiet;

            // 验证 --pii 和 --pii-list 组合
            boolean piiEnabled = false;
            // The two checks below make --pii and --pii-list go together. --pii alone or
            // --pii-list alone both exit with code 1.
            boolean piiListProvided = (piiConfig != null);

            if (exclusiveOptions != null && exclusiveOptions.pii) {
                piiEnabled = true;
            }

            if (piiEnabled && !piiListProvided) {
                Log.error("Error: --pii-list must be specified when --pii is set.");
                return 1;
            }

            if (!piiEnabled && piiListProvided) {
                Log.error("Error: --pii-list is only allowed when --pii is set.");
                return 1;
            }

            // The -i value is expanded into a list of files. An empty result, such as a pattern
            // that matches nothing, is an error.
            List<File> files = FileUtil.resolveInputFiles(input);
            if (files.size() == 0) {
                Log.error("Error: No matching SQL files found.");
                return 1;
            }

            // 根据互斥组确定分析模式
            Mode mode = Mode.all;
            // The group is exclusive, so at most one flag is true. With no group the default
            // Mode.all runs analyzer.analyze.
            if (exclusiveOptions != null) {
                if (exclusiveOptions.summary) {
                    mode = Mode.summary;
                } else if (exclusiveOptions.pii) {
                    mode = Mode.pii;
                } else if (exclusiveOptions.dynamic) {
                    mode = Mode.dynamic;
                }
            }

            // Timing starts after validation and file resolution, so it covers license loading,
            // analysis and writing the output.
            long startTime = System.nanoTime();

            // The original stream is saved so it can be restored once the JSON is built. Until
            // then anything printed goes to stderr, or nowhere in quiet mode, which keeps stdout
            // for the JSON alone.
            PrintStream originalOut = System.out;
            if (quiet) {
                // The stream drops every byte. write(int) is the only abstract method of
                // OutputStream, and the bulk writes fall back to it.
                OutputStream nullOutputStream = new OutputStream() {
                    @Override
                    public void write(int b) {
                    }
                };
                System.setOut(new PrintStream(nullOutputStream));
            } else {
                System.setOut(new PrintStream(System.err));
            }

            // 加载并验证 license
            LicenseManager.getInstance().loadAndVerifyLicense();

            // CrudAnalyzer 接收 EDbVendor
            EDbVendor vendor = EDbVendor.fromAlias(dialect.name());
            // The vendor comes from the Dialect constant's name. The interpreter flag set next is
            // a static TBaseType setting, applied before any analysis call.
            CrudAnalyzer analyzer = new CrudAnalyzer(vendor);
            TBaseType.ENABLE_INTERPRETER = true;

            String json;
            switch (mode) {
                case summary:
                    json = analyzer.analyzeSummary(files);
                    break;
                case pii:
                    // The path is checked again here because --pii-list only proves that a path
                    // was given. A missing path or a directory ends with exit code 1.
                    if (piiConfig.exists() && !piiConfig.isDirectory()) {
                        json = analyzer.piiCheck(files, piiConfig);
                    } else {
                        Log.error("Error: The pii config path is not a valid file: " + piiConfig.getAbsolutePath());
                        return 1;
                    }
                    break;
                case dynamic:
                    json = analyzer.dynamicCheck(files);
                    break;
                default:
                    json = analyzer.analyze(files);
                    break;
            }

            // stdout is restored before printing, so the JSON reaches the real stdout even when
            // the analyzer's own output was discarded.
            System.setOut(originalOut);

            if (output != null) {
                if (output.getParentFile() != null && !output.getParentFile().exists()) {
                    output.getParentFile().mkdirs();
                }
                // The writer uses print, not println, so the file holds the JSON without a
                // trailing newline, unlike stdout. Try-with-resources closes and flushes the
                // writer.
                try (PrintWriter writer = new PrintWriter(new FileOutputStream(output))) {
                    writer.print(json);
                }
                Log.info("Wrote analysis to: " + output.getAbsolutePath());
            } else {
                System.out.println(json);
            }

            long endTime = System.nanoTime();
            // Dividing nanoseconds by 1e9 yields seconds. For example, 2,500,000,000 ns gives 2.5,
            // which the log line reports as seconds.
            double durationInMillis = (endTime - startTime) / 1e9d;
            Log.info("Program execution completed.");
            Log.info("Total execution time: " + durationInMillis + " seconds.");

            return 0;
        } catch (Exception e) {
            Log.error("Unknown exception: " + e.getMessage());
            e.printStackTrace(System.err);
            return 2;
        }
    }

    private void printTrialModeNotice() {
        // This notice is reached only from the non-VALID --show-license branches, before any
        // redirection. It therefore prints to the original stdout.
        String machineCode = MachineFingerprint.getInstance().getMachineFingerprint();
        System.out.println("The tool is running in trial mode with limited features.");
        System.out.println("Machine Code: " + machineCode);
        System.out.println("Please contact support@vendor.example to purchase or renew a license. Include the machine code in your inquiry email.");
    }

    // 获取所有 vendor aliases（已排序）
    public static String[] getAllVendorAliases() {
        // The aliases of every EDbVendor constant are concatenated, then sorted in case-sensitive
        // natural String order. An alias listed by two vendors would appear twice.
        EDbVendor[] allVendors = EDbVendor.values();
        List<String> aliasList = new ArrayList<>();
        for (EDbVendor vendor : allVendors) {
            aliasList.addAll(Arrays.asList(vendor.getAliases()));
        }
        String[] aliases = aliasList.toArray(new String[0]);
        Arrays.sort(aliases);
        return aliases;
    }
}
