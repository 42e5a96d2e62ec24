/*
 * Drives the remote Hive operations: listing databases, tables and partitions, running statements
 * with or without a named database, and checking a statement's status by id. It can also download
 * a statement's result, describe a table, add or drop partitions, query into a map and run DDL.
 * Each method gets a HiveLocalService from a new LocalServiceFactory and passes "admin" first. The
 * endpoint URL is second in every call except downHiveResult, where the statement id takes that
 * place. Methods share no state, and main runs only showPartitions.
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.localservice.HiveLocalService;
import com.jalrorex.bdp.localservice.LocalServiceFactory;

public class HiveWebServiceCall {
	public static void main(String[] args) {
		HiveWebServiceCall call = new HiveWebServiceCall();
		// Only the call made here runs; change it to exercise another operation.
		call.showPartitions();

	}

	/**
	 * 列出library
	 */
	public void showDatabasesTest() {
		String wsdl = "http://10.0.9.17:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		String showDatabases = localService.showDatabases("admin", wsdl);
		System.out.println(showDatabases);
	}

	/**
	 * 执行
	 */
	public String execute() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		String execute = localService
				.execute("admin", wsdl, "drop table");
		System.out.println(execute);
		return execute;
	}

	/**
	 * library下的执行
	 */
	public void executeUseDatabase() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The database name comes before the statement, so the statement runs against that
		// database.
		String executeUseDatabase = localService.executeUseDatabase("admin",wsdl,
				"testchannelarea", "create from dataformat_test2");
		System.out.println(executeUseDatabase);
	}

	public String executeUseDatabaseA() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// This overload takes a String[], so several statements against one database go in a
		// single call and a single string comes back.
		String executeUseDatabase = localService.executeUseDatabase("admin",wsdl,
				"channelarea",
				new String[] { "select count(*) from area_company_channel_minute_rtg",
						"select count(*) from area_dept_channel_minute_rtg" });
		System.out.println(executeUseDatabase);
		return executeUseDatabase;
	}

	/**
	 * 执行是否成功
	 */
	public boolean isSuccess(String sqlId) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The id is passed through unchanged, and the boolean is printed before it is returned.
		boolean success = localService.isSuccess("admin",wsdl, sqlId);
		System.out.println(success);

		return success;
	}

	public void downHiveResult(String sqlId) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The argument order matches the Hadoop scpDownloadJobReuslt: user, id, host, login,
		// password, endpoint, then two directories.
		localService.downHiveResult("admin",sqlId, "192.168.17.96", "root", "PASSWORD", wsdl,
				"/app/test/", "/app/A/");
	}

	/**
	 * 全表名称
	 */
	public void showTables() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		String showTables = localService.showTables("admin",wsdl, "channelarea");
		System.out.println(showTables);
	}

	public void executeUseDatabaseS() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The Java literal "\\|" holds two characters, a backslash and a pipe. As a regular
		// expression that matches a literal pipe, whereas a bare "|" would match the empty string.
		String executeUseDatabase = localService.executeUseDatabaseWithSeparator("admin",wsdl,
				"testchannelarea",
				"select test1,test2 from dataformat_test2", "\\|");
		System.out.println(executeUseDatabase);
	}
	
	public void showPartitions(){
		String wsdl = "http://127.0.0.1:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The database name comes before the table name, the same order used by descTable,
		// addPartition and dropPartition.
		String showPartitions = localService.showPartitions("admin",wsdl, "integration", "channelview");
		System.out.println(showPartitions);
		
		
	}
	

	/**
	 * 展现表结构
	 */
	public void descTable() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		String descTable = localService.descTable("admin",wsdl, "channelarea",
				"area_company_channel_minute_rtg");

		System.out.println(descTable);
	}

	/**
	 * 增加新分区
	 */
	public void addPartition() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The partition spec is a comma-separated list of key='value' pairs. The last argument is
		// a slash-separated string whose three segments repeat the three partition values in the
		// same order.
		localService.addPartition("admin",wsdl, "channelarea",
				"area_company_channel_minute_rtg",
				"pyear='2014', pmonth='08', pday='01'", "2014/08/01");
	}

	/**
	 * 删除已存在的分区
	 */
	public void dropPartition() {
		String wsdl = "http://10.0.9.17:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The spec uses the same key='value' format as addPartition, but no path argument follows
		// it.
		localService.dropPartition("admin",wsdl, "integration", "channelview",
				"pyear='2015', pmonth='01', pday='17'");
	}

	/**
	 * 获取所有信息作为Map返回
	 */
	public void queryForMap() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// The result arrives as one string and is printed as received.
		String queryForMap = localService.queryForMap("admin",wsdl,
				"channelarea", "select * from area_dept limit 10");
		System.out.println(queryForMap);
	}

	/**
	 * 执行ddl
	 */
	public void executeDDL() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HiveWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HiveLocalService localService = localServiceFactory
				.getLocalService(HiveLocalService.class);
		// Nothing returned by executeDDL is read here, unlike execute, which prints and returns
		// its result.
		localService.executeDDL("admin",wsdl, "channelarea", "drop table a");
	}

}
