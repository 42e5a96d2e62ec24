package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.webservice.SqoopWebService;
import com.jalrorex.bdp.xfire.handler.SqoopAuthorityHandler;

import javax.annotation.Resource;

import org.codehaus.xfire.fault.XFireFault;
import org.springframework.stereotype.Service;

/**
 * 内容描述: Sqoop搬迁函数调用
 * 
 */
@Service(value = "sqoopLocalService")
public class SqoopLocalService {
    /**
     * Injected by bean name, shared with the other local services that wire
     * "webServiceClientTool".
     */
    @Resource(name = "webServiceClientTool")
    private WebServiceClientTool webServiceClientTool;

    /**
     * A fresh authority handler and proxy are built on every call. The handler learns the
     * operation being invoked only from methon, so each public method passes its own name as a
     * literal. A copied method that keeps the old literal would present the wrong operation name.
     * parameters is always an empty array in this class.
     */
    private SqoopWebService getConn(String username, String methon, String[] parameters, String wsdl) {
        SqoopAuthorityHandler sqoopAuthorityHandler = new SqoopAuthorityHandler(username, methon, parameters);
        SqoopWebService sqoopWebService = webServiceClientTool.getConn(wsdl, SqoopWebService.class, sqoopAuthorityHandler);
        return sqoopWebService;
    }

    /**
     * 创建Connection
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param ConnectorId
     * @param ConnectionName
     * @param connectionString
     * @param jdbcDriver
     * @param connusername
     * @param password
     * @param maxConnections
     * @return
     */
    public long newConnection(String username, String wsdl, String sqoopServerUrl, long ConnectorId,
            String ConnectionName, String connectionString, String jdbcDriver, String connusername, String password,
            int maxConnections) {
        // wsdl selects the web service endpoint, while sqoopServerUrl is only forwarded as an
        // argument to the remote call. The two are independent.
        SqoopWebService conn = getConn(username, "newConnection", new String[] {}, wsdl);
        long newConnection = conn.newConnection(sqoopServerUrl, ConnectorId, ConnectionName, connectionString,
                jdbcDriver, connusername, password, maxConnections);
        return newConnection;
    }

    /**
     * 更新Connection
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param ConnectorId
     * @param ConnectionName
     * @param connectionString
     * @param jdbcDriver
     * @param connusername
     * @param password
     * @param maxConnections
     * @return
     */
    public long updateConnection(String username, String wsdl, String sqoopServerUrl, long ConnectorId,
            String ConnectionName, String connectionString, String jdbcDriver, String connusername, String password,
            int maxConnections) {
        SqoopWebService conn = getConn(username, "updateConnection", new String[] {}, wsdl);
        long updateConnection = conn.updateConnection(sqoopServerUrl, ConnectorId, ConnectionName, connectionString,
                jdbcDriver, connusername, password, maxConnections);
        return updateConnection;
    }

    /**
     * 删除Connection
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param connectionId
     */
    public void deleteConnection(String username, String wsdl, String sqoopServerUrl, long connectionId) {
        SqoopWebService conn = getConn(username, "deleteConnection", new String[] {}, wsdl);
        conn.deleteConnection(sqoopServerUrl, connectionId);
    }

    /**
     * 创建导数据作业，按照表名
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param connectionId
     * @param jobName
     * @param schemaName
     * @param tableName
     * @param columns
     *            需要转换的字段，为空时extractors、loaders须为0
     * @param partitionColumn
     *            分区字段
     * @param outputFormat
     *            输出文件类型
     * @param compressionformat
     *            压缩类型
     * @param outputDirectory
     *            输出路径
     * @param extractors
     * @param loaders
     * @return
     */
    public long newImportJobTableName(String username, String wsdl, String sqoopServerUrl, long connectionId,
            String jobName, String schemaName, String tableName, String columns, String partitionColumn,
            String outputFormat, String compressionformat, String outputDirectory, int extractors, int loaders)
            throws Exception {
        // The proxy is built before the checks below, so invalid input still creates a client, but
        // the remote method is never called.
        SqoopWebService conn = getConn(username, "newImportJobTableName", new String[] {}, wsdl);
        // 验证数据合法性
        if (null == schemaName || "".equals(schemaName)) {
            // Only null and "" are rejected, so a blank string such as " " passes.
            // XFireFault.SENDER marks the fault as caused by the caller's input rather than by the
            // server.
            throw new XFireFault("schemaName can't be null or ''", XFireFault.SENDER);
        }
        if (null == tableName || "".equals(tableName)) {
            throw new XFireFault("tableName can't be null or ''", XFireFault.SENDER);
        }
        if (null == partitionColumn || "".equals(partitionColumn)) {
            throw new XFireFault("partitionColumn can't be null or ''", XFireFault.SENDER);
        }
        // An empty columns value is allowed only when both extractors and loaders are 0 or less.
        // For example, columns "" with extractors 0 and loaders 0 passes, while extractors 2
        // throws. Negative counts also pass this check.
        if (null == columns || "".equals(columns)) {
            if (extractors > 0 || loaders > 0) {
                throw new XFireFault("If columns is null or '' ,extractors and loaders must 0", XFireFault.SENDER);
            }
        }
        // Reached only after every check has passed.
        long newImportJobTableName = conn.newImportJobTableName(sqoopServerUrl, connectionId, jobName, schemaName,
                tableName, columns, partitionColumn, outputFormat, compressionformat, outputDirectory, extractors,
                loaders);
        return newImportJobTableName;
    }

    /**
     * 创建导数据作业，按照sql语句
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param connectionId
     * @param jobName
     * @param sql
     * @param partitionColumn
     * @param outputFormat
     * @param compressionformat
     * @param outputDirectory
     * @param extractors
     * @param loaders
     * @return
     */
    public long newImportJobSql(String username, String wsdl, String sqoopServerUrl, long connectionId,
            String jobName, String sql, String partitionColumn, String outputFormat, String compressionformat,
            String outputDirectory, int extractors, int loaders) {
        // SQL-based jobs get no local checks. sql, partitionColumn and the counts are sent as
        // given.
        SqoopWebService conn = getConn(username, "newImportJobSql", new String[] {}, wsdl);
        long newImportJobSql = conn.newImportJobSql(sqoopServerUrl, connectionId, jobName, sql, partitionColumn,
                outputFormat, compressionformat, outputDirectory, extractors, loaders);
        return newImportJobSql;
    }

    /**
     * 更新导数据作业，按照表名
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @param jobName
     * @param schemaName
     * @param tableName
     * @param columns
     * @param partitionColumn
     * @param outputFormat
     * @param compressionformat
     * @param outputDirectory
     * @param extractors
     * @param loaders
     * @return
     * @throws Exception
     */
    public long updateImportJobTableName(String username, String wsdl, String sqoopServerUrl, long jobId,
            String jobName, String schemaName, String tableName, String columns, String partitionColumn,
            String outputFormat, String compressionformat, String outputDirectory, int extractors, int loaders)
            throws Exception {
        // Same order as newImportJobTableName: proxy first, then the same four checks with the
        // same messages. Keep the two in step when either changes.
        SqoopWebService conn = getConn(username, "updateImportJobTableName", new String[] {}, wsdl);
        // 验证数据合法性
        if (null == schemaName || "".equals(schemaName)) {
            throw new XFireFault("schemaName can't be null or ''", XFireFault.SENDER);
        }
        if (null == tableName || "".equals(tableName)) {
            throw new XFireFault("tableName can't be null or ''", XFireFault.SENDER);
        }
        if (null == partitionColumn || "".equals(partitionColumn)) {
            throw new XFireFault("partitionColumn can't be null or ''", XFireFault.SENDER);
        }
        if (null == columns || "".equals(columns)) {
            if (extractors > 0 || loaders > 0) {
                throw new XFireFault("If columns is null or '' ,extractors and loaders must 0", XFireFault.SENDER);
            }
        }
        long updateImportJobTableName = conn.updateImportJobTableName(sqoopServerUrl, jobId, jobName, schemaName,
                tableName, columns, partitionColumn, outputFormat, compressionformat, outputDirectory, extractors,
                loaders);
        return updateImportJobTableName;
    }

    /**
     * 更新导数据作业，按照sql语句
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @param jobName
     * @param sql
     * @param partitionColumn
     * @param outputFormat
     * @param compressionformat
     * @param outputDirectory
     * @param extractors
     * @param loaders
     * @return
     */
    public long updateImportJobSql(String username, String wsdl, String sqoopServerUrl, long jobId, String jobName,
            String sql, String partitionColumn, String outputFormat, String compressionformat, String outputDirectory,
            int extractors, int loaders) {
        SqoopWebService conn = getConn(username, "updateImportJobSql", new String[] {}, wsdl);
        long updateImportJobSql = conn.updateImportJobSql(sqoopServerUrl, jobId, jobName, sql, partitionColumn,
                outputFormat, compressionformat, outputDirectory, extractors, loaders);
        return updateImportJobSql;
    }

    /**
     * 删除Job
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     */
    public void deleteJob(String username, String wsdl, String sqoopServerUrl, long jobId) {
        SqoopWebService conn = getConn(username, "deleteJob", new String[] {}, wsdl);
        conn.deleteJob(sqoopServerUrl, jobId);
    }

    /**
     * 创建导出作业，按照表名
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param connectionId
     * @param jobName
     * @param schemaName
     * @param tableName
     * @param columns
     * @param stageTableName
     * @param clearStageTable
     * @param inputDirectory
     * @param extractors
     * @param loaders
     * @return
     * @throws Exception
     */
    public long newExprotJobTableName(String username, String wsdl, String sqoopServerUrl, long connectionId,
            String jobName, String schemaName, String tableName, String columns, String stageTableName,
            String clearStageTable, String inputDirectory, int extractors, int loaders) throws Exception {
        // 验证数据合法性
        if (null == schemaName || "".equals(schemaName)) {
            // Here validation runs before the proxy is built. Export jobs have no partitionColumn,
            // and stageTableName, clearStageTable and inputDirectory are not checked.
            throw new XFireFault("schemaName can't be null or ''", XFireFault.SENDER);
        }
        if (null == tableName || "".equals(tableName)) {
            throw new XFireFault("tableName can't be null or ''", XFireFault.SENDER);
        }
        if (null == columns || "".equals(columns)) {
            if (extractors > 0 || loaders > 0) {
                throw new XFireFault("If columns is null or '' ,extractors and loaders must 0", XFireFault.SENDER);
            }
        }
        // Reached only once all checks pass. "Exprot" matches the SqoopWebService method names and
        // is used as it stands.
        SqoopWebService conn = getConn(username, "newExprotJobTableName", new String[] {}, wsdl);
        long newExprotJobTableName = conn.newExprotJobTableName(sqoopServerUrl, connectionId, jobName, schemaName,
                tableName, columns, stageTableName, clearStageTable, inputDirectory, extractors, loaders);
        return newExprotJobTableName;
    }

    /**
     * 更新导出作业，按照表名
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @param jobName
     * @param schemaName
     * @param tableName
     * @param columns
     * @param stageTableName
     * @param clearStageTable
     * @param inputDirectory
     * @param extractors
     * @param loaders
     * @return
     */
    public long updateExprotJobTableName(String username, String wsdl, String sqoopServerUrl, long jobId,
            String jobName, String schemaName, String tableName, String columns, String stageTableName,
            String clearStageTable, String inputDirectory, int extractors, int loaders) {
        // This update runs none of the checks applied in newExprotJobTableName. All arguments go
        // to the service as given.
        SqoopWebService conn = getConn(username, "updateExprotJobTableName", new String[] {}, wsdl);
        long updateExprotJobTableName = conn.updateExprotJobTableName(sqoopServerUrl, jobId, jobName, schemaName,
                tableName, columns, stageTableName, clearStageTable, inputDirectory, extractors, loaders);
        return updateExprotJobTableName;
    }

    /**
     * 创建导出作业，按照sql语句
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param ConnectorId
     * @param jobName
     * @param sql
     * @param stageTableName
     * @param clearStageTable
     * @param inputDirectory
     * @param extractors
     * @param loaders
     * @return
     */
    public long newExprotJobSql(String username, String wsdl, String sqoopServerUrl, long ConnectorId, String jobName,
            String sql, String stageTableName, String clearStageTable, String inputDirectory, int extractors,
            int loaders) {
        // ConnectorId fills the position that connectionId has in newExprotJobTableName.
        SqoopWebService conn = getConn(username, "newExprotJobSql", new String[] {}, wsdl);
        long newExprotJobSql = conn.newExprotJobSql(sqoopServerUrl, ConnectorId, jobName, sql, stageTableName,
                clearStageTable, inputDirectory, extractors, loaders);
        return newExprotJobSql;
    }

    /**
     * 更新导出作业，按照sql语句
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @param jobName
     * @param sql
     * @param stageTableName
     * @param clearStageTable
     * @param inputDirectory
     * @param extractors
     * @param loaders
     * @return
     */
    public long updateExprotJobSql(String username, String wsdl, String sqoopServerUrl, long jobId, String jobName,
            String sql, String stageTableName, String clearStageTable, String inputDirectory, int extractors,
            int loaders) {
        SqoopWebService conn = getConn(username, "updateExprotJobSql", new String[] {}, wsdl);
        long updateExprotJobSql = conn.updateExprotJobSql(sqoopServerUrl, jobId, jobName, sql, stageTableName,
                clearStageTable, inputDirectory, extractors, loaders);
        return updateExprotJobSql;
    }

    /**
     * 启动作业
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @return
     */
    public String startSubmission(String username, String wsdl, String sqoopServerUrl, long jobId) {
        // The service's text is returned as is. Start, status and stop each build their own
        // handler and proxy, so none of them depends on an earlier call.
        SqoopWebService conn = getConn(username, "startSubmission", new String[] {}, wsdl);
        String startSubmission = conn.startSubmission(sqoopServerUrl, jobId);
        return startSubmission;
    }

    /**
     * 查询作业状态
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @return
     */
    public String submissionStatus(String username, String wsdl, String sqoopServerUrl, long jobId) {
        SqoopWebService conn = getConn(username, "submissionStatus", new String[] {}, wsdl);
        String submissionStatus = conn.submissionStatus(sqoopServerUrl, jobId);
        return submissionStatus;
    }

    /**
     * 停止作业
     * 
     * @param username
     * @param wsdl
     * @param sqoopServerUrl
     * @param jobId
     * @return
     */
    public String stopSubmission(String username, String wsdl, String sqoopServerUrl, long jobId) {
        SqoopWebService conn = getConn(username, "stopSubmission", new String[] {}, wsdl);
        String stopSubmission = conn.stopSubmission(sqoopServerUrl, jobId);
        return stopSubmission;
    }

}
