/*
 * Drives SqoopLocalService against the SqoopWebService that StandIn serves, passing the Sqoop
 * address in SQOOP on each call. Successful calls are checked through the returned value or the
 * echoed operation text in lastCall. Checks that should fail go through assertFault, which expects
 * an XFireFault with the given message raised before anything reaches the server. One test instead
 * runs the program's SqoopWebServiceCall through an HTTP proxy and counts the placeholders in the
 * SQL it sends.
 */
package com.jalrorex.bdp.localservice;

import static com.jalrorex.bdp.StandIn.lastCall;
import static com.jalrorex.bdp.StandIn.wsdl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.codehaus.xfire.fault.XFireFault;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import com.jalrorex.bdp.StandIn;
import com.jalrorex.bdp.webservice.call.SqoopWebServiceCall;

public class SqoopLocalServiceTest {

	private static final String WSDL = wsdl("SqoopWebService");

	/**
	 * Sent as the first argument of every server call and echoed back in lastCall.
	 */
	private static final String SQOOP = "http://datanode5:12000/sqoop/";

	private final SqoopLocalService service = StandIn.service(SqoopLocalService.class);

	private static void assertFault(String message, ThrowingRunnable call) {
		// This is read before the call, so a reference that is unchanged afterwards shows the
		// check failed locally. If no call has been made yet, both reads are null and the check
		// still passes.
		String before = lastCall();
		// The fault carries XFire's SENDER code, the SOAP code that blames the request rather than
		// the server.
		XFireFault fault = assertThrows(XFireFault.class, call);
		assertEquals(message, fault.getMessage());
		assertEquals(XFireFault.SENDER, fault.getFaultCode());
		// no call reached the server
		assertSame(before, lastCall());
	}

	@Test
	public void connectionsAreCreatedUpdatedAndDeleted() {
		// newConnection and updateConnection each return a number from the server; the test only
		// needs the two numbers to differ.
		long created = service.newConnection("admin", WSDL, SQOOP, 1, "mysqltest", "jdbc:oracle:thin:@db:1521:T",
				"oracle.jdbc.driver.OracleDriver", "damstest", "pw", 100);
		assertTrue(lastCall().startsWith("SqoopWebService.newConnection(" + SQOOP
				+ ", 1, mysqltest, jdbc:oracle:thin:@db:1521:T, oracle.jdbc.driver.OracleDriver, damstest, pw, 100)"));
		long updated = service.updateConnection("admin", WSDL, SQOOP, 26, "mysqltest", "jdbc:x", "driver", "u", "pw",
				10);
		assertNotEquals(created, updated);
		assertTrue(lastCall().startsWith("SqoopWebService.updateConnection(" + SQOOP + ", 26, mysqltest, jdbc:x,"));
		service.deleteConnection("admin", WSDL, SQOOP, 8);
		assertTrue(lastCall().startsWith("SqoopWebService.deleteConnection(" + SQOOP + ", 8)"));
		// The header names the user and the method, under the element name methon.
		assertTrue(lastCall().contains("<username>admin</username><methon>deleteConnection</methon>"));
	}

	@Test
	public void importJobsAreSentWithTheirFields() throws Exception {
		assertTrue(service.newImportJobTableName("admin", WSDL, SQOOP, 1, "job", "demoschema", "history",
				"userid,command", "userid", "TEXT_FILE", "NONE", "/test1/", 1, 1) > 0);
		assertTrue(lastCall().startsWith("SqoopWebService.newImportJobTableName(" + SQOOP
				+ ", 1, job, demoschema, history, userid,command, userid, TEXT_FILE, NONE, /test1/, 1, 1)"));
		// Empty columns with 0 extractors and 0 loaders pass the check, unlike the faults below,
		// where one of the two counts is non-zero.
		service.updateImportJobTableName("admin", WSDL, SQOOP, 22, "job", "demoschema", "history", "", "userid",
				"TEXT_FILE", "NONE", "/test1/", 0, 0);
		assertTrue(lastCall().startsWith("SqoopWebService.updateImportJobTableName(" + SQOOP
				+ ", 22, job, demoschema, history, , userid, TEXT_FILE, NONE, /test1/, 0, 0)"));
		// ${CONDITIONS} reaches the server unchanged, as plain text.
		service.newImportJobSql("admin", WSDL, SQOOP, 25, "sqljob", "select a from t where ${CONDITIONS}", "a",
				"TEXT_FILE", "NONE", "/u/", 1, 1);
		assertTrue(lastCall().startsWith("SqoopWebService.newImportJobSql(" + SQOOP
				+ ", 25, sqljob, select a from t where ${CONDITIONS}, a, TEXT_FILE, NONE, /u/, 1, 1)"));
		service.updateImportJobSql("admin", WSDL, SQOOP, 62, "sqljob", "select b", "b", "TEXT_FILE", "NONE", "/u/",
				2, 2);
		assertTrue(lastCall().startsWith("SqoopWebService.updateImportJobSql(" + SQOOP + ", 62, sqljob, select b,"));
		service.deleteJob("admin", WSDL, SQOOP, 212);
		assertTrue(lastCall().startsWith("SqoopWebService.deleteJob(" + SQOOP + ", 212)"));
	}

	@Test
	public void importTableNameChecksRejectMissingFields() {
		// Empty and null fail alike for schemaName, tableName and partitionColumn, in both the new
		// and the update forms.
		assertFault("schemaName can't be null or ''", () -> service.newImportJobTableName("admin", WSDL, SQOOP, 1,
				"job", "", "t", "c", "p", "TEXT_FILE", "NONE", "/o/", 1, 1));
		assertFault("schemaName can't be null or ''", () -> service.updateImportJobTableName("admin", WSDL, SQOOP,
				1, "job", null, "t", "c", "p", "TEXT_FILE", "NONE", "/o/", 1, 1));
		assertFault("tableName can't be null or ''", () -> service.newImportJobTableName("admin", WSDL, SQOOP, 1,
				"job", "s", null, "c", "p", "TEXT_FILE", "NONE", "/o/", 1, 1));
		assertFault("tableName can't be null or ''", () -> service.updateImportJobTableName("admin", WSDL, SQOOP,
				1, "job", "s", "", "c", "p", "TEXT_FILE", "NONE", "/o/", 1, 1));
		assertFault("partitionColumn can't be null or ''", () -> service.newImportJobTableName("admin", WSDL, SQOOP,
				1, "job", "s", "t", "c", null, "TEXT_FILE", "NONE", "/o/", 1, 1));
		assertFault("partitionColumn can't be null or ''", () -> service.updateImportJobTableName("admin", WSDL,
				SQOOP, 1, "job", "s", "t", "c", "", "TEXT_FILE", "NONE", "/o/", 1, 1));
		// Empty or null columns is rejected as soon as extractors or loaders is non-zero: both 2,
		// 0 and 0, 1 fail.
		assertFault("If columns is null or '' ,extractors and loaders must 0", () -> service.newImportJobTableName(
				"admin", WSDL, SQOOP, 1, "job", "s", "t", "", "p", "TEXT_FILE", "NONE", "/o/", 2, 0));
		assertFault("If columns is null or '' ,extractors and loaders must 0", () -> service
				.updateImportJobTableName("admin", WSDL, SQOOP, 1, "job", "s", "t", null, "p", "TEXT_FILE", "NONE",
						"/o/", 0, 1));
	}

	@Test
	public void exportJobsAreSentWithTheirFields() throws Exception {
		// The table-name export with empty columns and 0, 0 passes, and its null fields are
		// printed as null.
		service.newExprotJobTableName("admin", WSDL, SQOOP, 58, "exp", "dams", "T", "", null, null, "/in/", 0, 0);
		assertTrue(lastCall().startsWith(
				"SqoopWebService.newExprotJobTableName(" + SQOOP + ", 58, exp, dams, T, , null, null, /in/, 0, 0)"));
		// the update runs no checks
		service.updateExprotJobTableName("admin", WSDL, SQOOP, 19, "exp", "", "T", "", null, null, "/in/", 1, 1);
		assertTrue(lastCall().startsWith(
				"SqoopWebService.updateExprotJobTableName(" + SQOOP + ", 19, exp, , T, , null, null, /in/, 1, 1)"));
		service.newExprotJobSql("admin", WSDL, SQOOP, 49, "expsql", "insert into t values(?)", null, null, "/in/", 1,
				1);
		assertTrue(lastCall().startsWith(
				"SqoopWebService.newExprotJobSql(" + SQOOP + ", 49, expsql, insert into t values(?), null, null,"));
		service.updateExprotJobSql("admin", WSDL, SQOOP, 63, "expsql", "insert into u values(?)", null, null, "/in/",
				1, 1);
		assertTrue(lastCall().startsWith("SqoopWebService.updateExprotJobSql(" + SQOOP + ", 63, expsql,"));
	}

	@Test
	public void programExportSqlBindsEveryField() throws Exception {
		// the program's fixed address reaches the stand-in through the JVM's proxy setting
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(new URL(WSDL).getPort()));
		// The proxy properties are cleared in finally, so later tests in the same JVM connect
		// directly even if the call throws.
		try {
			new SqoopWebServiceCall().updateExprotJobSql();
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
		// Cuts the SQL out of the echoed call, from insert up to the two null arguments that
		// follow it.
		String sql = lastCall().substring(lastCall().indexOf("insert"), lastCall().indexOf(", null, null,"));
		int binds = 0;
		boolean quoted = false;
		for (char c : sql.toCharArray()) {
			// Each quote flips the quoted state, so in values(?, '?', ?) the middle mark is
			// skipped and two are counted.
			quoted ^= c == '\'';
			binds += c == '?' && !quoted ? 1 : 0;
		}
		// a placeholder inside a quoted literal is text, not a field: the record has eleven fields
		assertEquals(11, binds);
	}

	@Test
	public void exportTableNameChecksRunBeforeAnyCall() {
		// Each case has one bad field: schemaName null, tableName empty, then columns empty with 3
		// loaders.
		assertFault("schemaName can't be null or ''", () -> service.newExprotJobTableName("admin", WSDL, SQOOP, 1,
				"exp", null, "T", "c", null, null, "/in/", 1, 1));
		assertFault("tableName can't be null or ''", () -> service.newExprotJobTableName("admin", WSDL, SQOOP, 1,
				"exp", "s", "", "c", null, null, "/in/", 1, 1));
		assertFault("If columns is null or '' ,extractors and loaders must 0", () -> service.newExprotJobTableName(
				"admin", WSDL, SQOOP, 1, "exp", "s", "T", "", null, null, "/in/", 0, 3));
	}

	@Test
	public void submissionsAnswerForTheirJob() {
		// Each submission call returns the server's answer for the given job number, with the
		// address and the number unchanged.
		assertEquals("startSubmission(" + SQOOP + ", 99)", service.startSubmission("admin", WSDL, SQOOP, 99));
		assertEquals("submissionStatus(" + SQOOP + ", 63)", service.submissionStatus("admin", WSDL, SQOOP, 63));
		assertEquals("stopSubmission(" + SQOOP + ", 19)", service.stopSubmission("admin", WSDL, SQOOP, 19));
	}
}
