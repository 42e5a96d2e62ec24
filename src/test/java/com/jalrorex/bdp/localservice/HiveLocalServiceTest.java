/*
 * Drives HiveLocalService against the HiveWebService that StandIn serves. That server answers a
 * query with its operation name and arguments, as in showTables(channelarea), so each equality
 * proves which operation was reached and in what argument order. Calls that return nothing are
 * checked through lastCall instead. The JUnit temporary folder receives the local folder that
 * downHiveResult creates.
 */
package com.jalrorex.bdp.localservice;

import static com.jalrorex.bdp.StandIn.lastCall;
import static com.jalrorex.bdp.StandIn.wsdl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.jalrorex.bdp.StandIn;

public class HiveLocalServiceTest {

	private static final String WSDL = wsdl("HiveWebService");

	@Rule
	public TemporaryFolder local = new TemporaryFolder();

	private final HiveLocalService service = StandIn.service(HiveLocalService.class);

	@Test
	public void catalogCallsCarryTheirNames() {
		assertEquals("showDatabases()", service.showDatabases("admin", WSDL));
		assertEquals("showTables(channelarea)", service.showTables("admin", WSDL, "channelarea"));
		assertEquals("showPartitions(integration, channelview)",
				service.showPartitions("admin", WSDL, "integration", "channelview"));
		assertEquals("descTable(channelarea, area_dept)", service.descTable("admin", WSDL, "channelarea", "area_dept"));
	}

	@Test
	public void executeFormsReachTheirOwnOperations() {
		assertEquals("execute(drop table a)", service.execute("admin", WSDL, "drop table a"));
		// The two-argument execute reaches the same operation name as the one-argument form, with
		// the separator as a second argument; \\| in Java source is a backslash followed by a bar.
		assertEquals("execute(select 1, \\|)", service.execute("admin", WSDL, "select 1", "\\|"));
		assertEquals("executeUseDatabase(db, select 1)", service.executeUseDatabase("admin", WSDL, "db", "select 1"));
		// The array form sends the statements as one list argument, and the header numbers each
		// statement separately as args0, args1.
		assertEquals("executeUseDatabase(db, [select 1, select 2])",
				service.executeUseDatabase("admin", WSDL, "db", new String[] { "select 1", "select 2" }));
		assertTrue(lastCall().contains("<parameters><args0>select 1</args0><args1>select 2</args1>"));
		assertEquals("executeUseDatabaseWithSeparator(db, select a from t, \\|)",
				service.executeUseDatabaseWithSeparator("admin", WSDL, "db", "select a from t", "\\|"));
		assertEquals("queryForMap(db, select * from t limit 10)",
				service.queryForMap("admin", WSDL, "db", "select * from t limit 10"));
	}

	@Test
	public void resultsAreFollowedBySqlId() {
		// The value that execute returns serves as the sql id for isSuccess, downHiveResult and
		// deleteById.
		String sqlId = service.execute("admin", WSDL, "select count(*) from t");
		assertTrue(service.isSuccess("admin", WSDL, sqlId));
		assertFalse(service.isSuccess("admin", WSDL, "no such id"));

		File folder = new File(local.getRoot(), "A");
		// downHiveResult creates the local folder A first, and passes the wsdl address on to the
		// server as one of the operation's own arguments.
		service.downHiveResult("admin", sqlId, "host", "root", "pw", WSDL, "/app/test/", folder.getPath());
		assertTrue(folder.isDirectory());
		assertTrue(lastCall().startsWith(
				"HiveWebService.downHiveResult(" + sqlId + ", host, root, pw, " + WSDL + ", /app/test/, " + folder + ")"));

		service.deleteById("admin", WSDL, sqlId);
		assertTrue(lastCall().startsWith("HiveWebService.deleteById(" + sqlId + ")"));
	}

	@Test
	public void ddlStatementsAreSent() {
		service.executeDDL("admin", WSDL, "drop table a");
		assertTrue(lastCall().startsWith("HiveWebService.executeDDL(drop table a)"));
		// The two-argument executeDDL sends the database name ahead of the statement.
		service.executeDDL("admin", WSDL, "channelarea", "drop table b");
		assertTrue(lastCall().startsWith("HiveWebService.executeDDL(channelarea, drop table b)"));
		service.addPartition("admin", WSDL, "channelarea", "t", "pyear='2014'", "2014");
		assertTrue(lastCall().startsWith("HiveWebService.addPartition(channelarea, t, pyear='2014', 2014)"));
		// The header's first argument is the fixed text alter table, not the database name.
		assertTrue(lastCall().contains("<args0>alter table</args0>"));
		service.dropPartition("admin", WSDL, "integration", "channelview", "pyear='2015'");
		assertTrue(lastCall().startsWith("HiveWebService.dropPartition(integration, channelview, pyear='2015')"));
	}
}
