/*
 * Supplies picocli's --version text by loading build.properties and version.properties from the
 * classpath. It returns four lines: build.version, build.time, and the parser's TBaseType version
 * id and release date.
 */
package com.evriro.impact;

import evriro.gsqlparser.TBaseType;

import java.util.Properties;

import picocli.CommandLine;

public class VersionProvider implements CommandLine.IVersionProvider {

    @Override
    public String[] getVersion() throws Exception {
        Properties buildProperties = new Properties();
        buildProperties.load(getClass().getClassLoader().getResourceAsStream("build.properties"));

        Properties versionProperties = new Properties();
        versionProperties.load(getClass().getClassLoader().getResourceAsStream("version.properties"));
        return new String[]{
                "GuduSqlImpactCli version: " + versionProperties.getProperty("build.version"),
                "GuduSqlImpactCli release: "  + buildProperties.getProperty("build.time"),
                "GSP version: " + TBaseType.versionid,
                "GSP release: " + TBaseType.releaseDate
        };
    }
}
