/*
 * Remote contract for managing connections and import and export jobs and running their
 * submissions. Every operation takes the user as its first argument, followed by a numeric id for
 * the record it acts on. Create and update operations return a long, deletes return nothing, and
 * the three submission operations return strings.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebService;

@WebService
public interface SqoopWebService {
	/**
	 * newConnection and updateConnection share one parameter list, so the same arguments are built
	 * for both.
	 */
	public long newConnection(String user, long obid, String name,
			String jdbcString, String userName, String reat_column,
			String strian_id, int status);

	public long updateConnection(String user, long obid, String name,
			String jdbcString, String userName, String reat_column,
			String strian_id, int status);

	public void deleteConnection(String user, long connectionId);

	/**
	 * Import jobs come in two forms. The table form takes table, txble and tableConfig, and the
	 * SQL form takes sql instead of all three. Both forms also take target_dir, linkConfig, and
	 * status and enabled as ints.
	 */
	public long newImportJobTableName(String user, long id, String name,
			String table, String txble, String target_dir, String linkConfig,
			String tableConfig, String reat_column, String strian_id,
			int status, int enabled);

	public long newImportJobSql(String user, long id, String name,
			String sql, String target_dir, String linkConfig,
			String reat_column, String strian_id,
			int status, int enabled);

	public long updateImportJobTableName(String user, long id, String name,
			String table, String txble, String target_dir, String linkConfig,
			String tableConfig, String reat_column, String strian_id,
			int status, int enabled);

	public long updateImportJobSql(String user, long id, String name,
			String sql, String target_dir, String linkConfig,
			String reat_column, String strian_id,
			int status, int enabled);

	/**
	 * Like deleteConnection, takes only the user and the id.
	 */
	public void deleteJob(String user, long jobId);

	/**
	 * Export jobs take input_directory where import jobs take target_dir. The SQL export forms
	 * take neither linkConfig nor tableConfig.
	 */
	public long newExprotJobTableName(String user, long id, String name,
			String table, String input_directory,
			String linkConfig, String tableConfig, String reat_column,
			String strian_id, int status, int enabled);

	public long updateExprotJobTableName(String user, long id, String name,
			String table, String input_directory,
			String linkConfig, String tableConfig, String reat_column,
			String strian_id, int status, int enabled);

	public long newExprotJobSql(String user, long id, String name, String sql,
			String input_directory,
			String reat_column, String strian_id, int status, int enabled);

	public long updateExprotJobSql(String user, long id, String name,
			String sql, String input_directory,
			String reat_column, String strian_id,
			int status, int enabled);

	/**
	 * 开始执行作业
	 * 
	 * @param user
	 * @param id
	 */
	public String startSubmission(String user, long id);

	/**
	 * 查询作业执行结果
	 * 
	 * @param user
	 * @param id
	 */
	public String submissionStatus(String user, long id);

	/**
	 * 终止作业执行
	 * 
	 * @param user
	 * @param id
	 */
	public String stopSubmission(String user, long id);
}
