package evriro.gsqlparser.dlineage.metadata;

/**
 * Database link defined on a server.
 */
public class DBLink {
}
