package evriro.gsqlparser.dlineage.util;

public class DataflowRemoveHelper {
}
