package evriro.gsqlparser.stmt;

import static org.junit.Assert.assertEquals;

import evriro.gsqlparser.EDbVendor;
import org.junit.Test;

/** Everyday statements of each database read into the statements and tables they stand for. */
public class EverydayStatementsTest {

    @Test
    public void snowflake() {
        assertEquals("cust:Select(cart,cart); cust:Select(cart) :Select(value); daily:Insert() {orders:Select()}",
                StatementTables.of(EDbVendor.dbvsnowflake, "SELECT c.cart:sku::string, c.cart:a.b[0] FROM cust c;\n"
                        + "SELECT f.value FROM cust c, LATERAL FLATTEN(input => c.cart) f;\n"
                        + "INSERT OVERWRITE INTO daily SELECT 1 FROM orders"));
    }

    @Test
    public void bigQuery() {
        assertEquals("t:Select(x,id); t:Select(x,id,ts,ts); t:Select(*); t:Select(*)",
                StatementTables.of(EDbVendor.dbvbigquery, "SELECT x FROM t WHERE id IN UNNEST([1,2,3]);\n"
                        + "SELECT x FROM t WHERE id IN UNNEST(@ids) AND ts > TIMESTAMP_SUB(ts, INTERVAL 90 DAY);\n"
                        + "SELECT * EXCEPT (tags) FROM t;\n"
                        + "SELECT * REPLACE (1 AS id) FROM t"));
    }

    @Test
    public void hiveAndSparkSql() {
        for (EDbVendor vendor : new EDbVendor[]{EDbVendor.dbvhive, EDbVendor.dbvsparksql}) {
            assertEquals("dw.t:Insert() {s:Select(a)}; dw.t:Insert() {s:Select(a,dt)}; "
                    + "dw.c:Insert() {staging.raw:Select(a)} {dw.d:Insert() {staging.raw:Select(b)}}; t:Create(a); "
                    + "s:CreateAs(a) {lake.events:Select(a)}; ${hivevar:src}:Select(a); ",
                    StatementTables.of(vendor, "INSERT OVERWRITE TABLE dw.t PARTITION (dt='x') SELECT a FROM s;\n"
                            + "INSERT INTO TABLE dw.t PARTITION (dt) SELECT a, dt FROM s;\n"
                            + "FROM staging.raw r INSERT OVERWRITE TABLE dw.c SELECT r.a "
                            + "INSERT INTO TABLE dw.d SELECT r.b;\n"
                            + "CREATE TABLE t (a INT) STORED AS ORC;\n"
                            + "CREATE TABLE s STORED AS PARQUET AS SELECT a FROM lake.events;\n"
                            + "SELECT a FROM ${hivevar:src};\n"
                            + "SET hivevar:src=dw.t"));
        }
        assertEquals("t:Merge(id) s:Select(id)", StatementTables.of(EDbVendor.dbvdatabricks,
                "MERGE INTO t USING s ON t.id = s.id WHEN MATCHED THEN UPDATE SET * WHEN NOT MATCHED THEN INSERT *"));
    }
}
