/*
 * Passes Hive queries, DDL, metadata lookups, partition changes and result downloads for a user to
 * a remote HiveWebService located by a WSDL address. Each public method calls getConn, which wraps
 * the username, the operation name and a parameter array in a HiveAuthorityHandler and gets a
 * client with that handler from WebServiceClientTool; the method then makes a single remote call.
 * The execute methods return a string held as sqlId, the value that isSuccess, downHiveResult and
 * deleteById take. A caller therefore runs a query, polls it, and then fetches or deletes its
 * result. Apart from the injected tools no state is kept between calls.
 */
package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.tools.FileTools;
import com.jalrorex.bdp.webservice.HiveWebService;
import com.jalrorex.bdp.xfire.handler.HiveAuthorityHandler;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("hiveLocalService")
public class HiveLocalService {

    /**
     * Injected by bean name; getConn asks it for a new client on every call.
     */
    @Resource(name = "webServiceClientTool")
    private WebServiceClientTool webServiceClientTool;
    /**
     * Used only by downHiveResult, to prepare the download target directory.
     */
    @Resource(name = "fileTools")
    private FileTools fileTools;

    /**
     * The parameter array is chosen per method: the SQL text for query and DDL methods, the
     * literal "alter table" for partition changes, and an empty array for lookups and status
     * calls.
     */
    private HiveWebService getConn(String username, String methon,
            String[] parameters,String wsdl) {
        HiveAuthorityHandler hiveAuthorityHandler = new HiveAuthorityHandler(
                username, methon, parameters);
        HiveWebService hiveWebService = webServiceClientTool.getConn(wsdl,
                HiveWebService.class, hiveAuthorityHandler);
        return hiveWebService;
    }

    /**
     * 获取库信息
     * 
     * @param username
     * @return
     */
    public String showDatabases(String username, String wsdl) {
        // No parameters go to the handler; the returned string is passed back unchanged.
        HiveWebService hiveWebService = getConn(username, "showDatabases", new String[] {},wsdl);
        String showDatabases = hiveWebService.showDatabases();
        return showDatabases;
    }

    /**
     * 执行use
     * 
     * @param username
     * @param sql
     * @return
     */
    public String execute(String username, String wsdl, String sql) {
        HiveWebService hiveWebService = getConn(username, "execute",
                new String[] { sql },wsdl);
        String sqlId = hiveWebService.execute(sql);
        return sqlId;
    }

    /**
     * 执行use
     * 
     * @param username
     * @param sql
     * @return
     */
    public String execute(String username, String wsdl, String sql,
            String separator) {
        // The handler gets the same parameters as in the plain execute; separator goes only to the
        // remote call.
        HiveWebService hiveWebService = getConn(username, "execute",
                new String[] { sql },wsdl);
        String sqlId = hiveWebService.execute(sql, separator);
        return sqlId;
    }

    /**
     * 切换数据库进行查询
     * 
     * @param username
     * @param sql
     * @return
     */
    public String executeUseDatabase(String username, String wsdl,
            String databaseName, String sql) {
        // Only sql reaches the handler; databaseName goes straight to the service. A call with a
        // single sql string binds to this overload rather than the varargs one, because Java picks
        // a fixed-arity match first.
        HiveWebService hiveWebService = getConn(username,
                "executeUseDatabase", new String[] { sql },wsdl);
        String sqlId = hiveWebService.executeUseDatabase(databaseName, sql);
        return sqlId;
    }

    /**
     * 切换数据库进行查询
     * 
     * @param username
     * @param sql
     * @return
     */
    public String executeUseDatabaseWithSeparator(String username, String wsdl,
            String databaseName, String sql, String separator) {
        // The handler gets this method's own operation name but the same sql-only parameters as
        // executeUseDatabase.
        HiveWebService hiveWebService = getConn(username,
                "executeUseDatabaseWithSeparator", new String[] { sql },wsdl);
        String sqlId = hiveWebService.executeUseDatabaseWithSeparator(
                databaseName, sql, separator);
        return sqlId;
    }

    /**
     * 监控任务执行状态
     * 
     * @param username
     * @param sqlId
     * @return boolean
     */
    public boolean isSuccess(String username, String wsdl, String sqlId) {
        // The sqlId is not given to the handler, only to the remote status call.
        HiveWebService hiveWebService = getConn(username, "isSuccess",
                new String[] {},wsdl);
        boolean success = hiveWebService.isSuccess(sqlId);
        return success;
    }

    /**
     * 下载结果
     * 
     * @param username
     *            登录名称
     * @param hostname
     *            下载输入流对应的连接的ip
     * @param user
     *            连接对应的用户名
     * @param passwd
     *            连接对应的密码
     * @param localPath
     *            下载文件保存在linux上的路径（含文件名）
     * @param remoteTargetDirectory
     *            连接对应的目标路径
     */
    public void downHiveResult(String username, String sqlId, String hostname,
            String user, String passwd, String wsdl, String localPath,
            String remoteTargetDirectory) {
        // Here the client is built before fileTools.mkdirs runs, and wsdl is passed on to the
        // remote downHiveResult along with the scp target details.
        HiveWebService hiveWebService = getConn(username, "downHiveResult",
                new String[] {},wsdl);
        fileTools.mkdirs(remoteTargetDirectory);
        hiveWebService.downHiveResult(sqlId, hostname, user, passwd, wsdl,
                localPath, remoteTargetDirectory);
    }

    /**
     * 获取表信息
     * 
     * @param username
     * @param databaseName
     * @return
     */
    public String showTables(String username, String wsdl, String databaseName) {
        // databaseName is not given to the handler; it only selects the database for the remote
        // lookup.
        HiveWebService hiveWebService = getConn(username, "showTables",
                new String[] {},wsdl);
        String showTables = hiveWebService.showTables(databaseName);
        return showTables;
    }

    public void deleteById(String username, String wsdl, String sqlId) {
        // The sqlId goes only to the remote delete; the handler gets an empty array.
        HiveWebService hiveWebService = getConn(username, "deleteById",
                new String[] {},wsdl);
        hiveWebService.deleteById(sqlId);
    }

    /**
     * 获取表分区
     * 
     * @param username
     * @param databaseName
     * @param tableName
     * @return
     */
    public String showPartitions(String username, String wsdl, String databaseName,
            String tableName) {
        // Both names go only to the service; the handler receives no parameters.
        HiveWebService hiveWebService = getConn(username, "showPartitions",
                new String[] {},wsdl);
        String showPartitions = hiveWebService.showPartitions(databaseName,
                tableName);
        return showPartitions;
    }

    /**
     * 获取表信息
     * 
     * @param username
     * @param databaseName
     * @param tableName
     * @return
     */
    public String descTable(String username, String wsdl, String databaseName, String tableName) {
        HiveWebService hiveWebService = getConn(username, "descTable",
                new String[] {},wsdl);
        String descTable = hiveWebService.descTable(databaseName, tableName);
        return descTable;
    }

    /**
     * 添加分区
     * 
     * @param username
     * @param databaseName
     * @param tableName
     * @param partition
     * @param location
     */
    public void addPartition(String username, String wsdl, String databaseName,
            String tableName, String partition, String location) {
        // The handler receives the fixed text "alter table" instead of any caller value; the
        // partition spec and location go only to the remote call.
        HiveWebService hiveWebService = getConn(username, "addPartition",
                new String[] { "alter table" },wsdl);
        hiveWebService.addPartition(databaseName, tableName, partition,
                location);
    }

    /**
     * 删除分区
     * 
     * @param username
     * @param databaseName
     * @param tableName
     * @param partition
     */
    public void dropPartition(String username, String wsdl, String databaseName,
            String tableName, String partition) {
        // Same fixed handler parameter as addPartition; the partition to drop reaches only the
        // service.
        HiveWebService hiveWebService = getConn(username, "dropPartition",
                new String[] { "alter table" },wsdl);
        hiveWebService.dropPartition(databaseName, tableName, partition);
    }

    /**
     * 切换数据库进行查询
     * 
     * @param username
     * @return
     */
    public String executeUseDatabase(String username, String wsdl, String databaseName,
            String... sqls) {
        // The sqls array itself becomes the handler parameters, so every statement is listed. With
        // no statements, both the handler and the remote call get an empty array.
        HiveWebService hiveWebService = getConn(username,
                "executeUseDatabase", sqls,wsdl);
        String sqlId = hiveWebService.executeUseDatabase(databaseName, sqls);
        return sqlId;
    }

    /**
     * 执行DDL语句
     * 
     * @param username
     * @param sql
     */
    public void executeDDL(String username, String wsdl, String sql) {
        HiveWebService hiveWebService = getConn(username, "executeDDL",
                new String[] { sql },wsdl);
        // The DDL text is both the handler parameter and the remote argument, and no id is
        // returned.
        hiveWebService.executeDDL(sql);
    }

    /**
     * 在指定数据库中执行DDL语句
     * 
     * @param username
     * @param databaseName
     * @param sql
     */
    public void executeDDL(String username, String wsdl, String databaseName, String sql) {
        // The handler gets the same parameters as in the one-argument executeDDL; the database
        // name is passed only to the service.
        HiveWebService hiveWebService = getConn(username, "executeDDL",
                new String[] { sql },wsdl);
        hiveWebService.executeDDL(databaseName, sql);
    }

    /**
     * 获取查询信息
     * 
     * @param username
     * @param databaseName
     * @param sql
     * @return
     */
    public String queryForMap(String username, String wsdl, String databaseName, String sql) {
        HiveWebService hiveWebService = getConn(username, "queryForMap",
                new String[] { sql },wsdl);
        // The service's result string is returned without parsing, despite the method name.
        String queryForMap = hiveWebService.queryForMap(databaseName, sql);
        return queryForMap;
    }
}
