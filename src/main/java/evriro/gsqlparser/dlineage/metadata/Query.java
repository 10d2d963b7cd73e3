package evriro.gsqlparser.dlineage.metadata;

/**
 * SQL text analyzed on a server.
 */
public class Query {
}
