/*
 * Remote contract for database, table, partition and SQL operations. Query results come back as
 * single strings, while the partition and DDL operations return nothing.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface HiveWebService {
	@WebMethod
	public String showDatabases();

	@WebMethod
	public String showTables(String databasesName);

	/**
	 * Overloaded with the varargs form below. A call with exactly two String arguments resolves to
	 * this fixed-arity method at compile time, because Java prefers a non-varargs match.
	 */
	@WebMethod
	public String executeUseDatabase(String database, String sql);

	@WebMethod
	public String executeUseDatabaseWithSeparator(String database,
			String separator, String sql);

	@WebMethod
	public String execute(String sql);

	/**
	 * Same name as the one-argument execute, with a path added before the SQL.
	 */
	@WebMethod
	public String execute(String path, String sql);

	@WebMethod
	public boolean isSuccess(String path);

	/**
	 * Takes seven string arguments, and two of them, filename and fileName, differ only in case,
	 * so callers must keep the argument order exactly.
	 */
	@WebMethod
	public void downHiveResult(String local_directory,
			String local_file_prefix, String filename, String localFile,
			String remoteFile, String fileName, String sql);

	@WebMethod
	public void deleteById(String id);

	@WebMethod
	public String showPartitions(String database, String table);

	/**
	 * 查询表的元数据
	 * 
	 * @param database
	 * @param table
	 * @return table_name、partitionKey(没有子分区时为空)
	 */
	@WebMethod
	public String descTable(String database, String table);

	/**
	 * 增加分区
	 * 
	 * @param database
	 * @param table
	 * @param partition
	 * @param location
	 */
	@WebMethod
	public void addPartition(String database, String table, String partition,
			String location);

	/**
	 * 删除分区
	 * 
	 * @param database
	 * @param table
	 * @param partition
	 */
	@WebMethod
	public void dropPartition(String database, String table, String partition);

	@WebMethod
	public String executeUseDatabase(String databaseName, String... sql);

	public String queryForMap(String sql, String databaseName);

	public void executeDDL(String sql);

	public void executeDDL(String sql, String table);
}
