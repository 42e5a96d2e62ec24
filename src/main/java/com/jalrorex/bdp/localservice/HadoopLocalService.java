/*
 * Forwards file-system, scp transfer and jar-job requests for a user to a remote HadoopWebService
 * located by a WSDL address. Every public method first calls getConn, which wraps the username,
 * the operation name and chosen parameters in a HadoopAuthorityHandler and asks
 * WebServiceClientTool for a client carrying that handler; the method then makes its remote calls
 * and returns their result. Beyond the two injected tools no state is kept, so calls do not depend
 * on each other. A string returned by executeHadoopJar is the jobId that isSuccess,
 * scpDownloadJobReuslt and deleteById take.
 */
package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.tools.Constant;
import com.jalrorex.bdp.tools.FileTools;
import com.jalrorex.bdp.webservice.HadoopWebService;
import com.jalrorex.bdp.xfire.handler.HadoopAuthorityHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("hadoopLocalService")
public class HadoopLocalService {
    /**
     * Injected by bean name; used by getConn to build the remote client on every call.
     */
    @Resource(name = "webServiceClientTool")
    private WebServiceClientTool webServiceClientTool;
    /**
     * Used only by the two scp download methods, to prepare the target directory before the remote
     * call.
     */
    @Resource(name = "fileTools")
    private FileTools fileTools;

    /**
     * A new handler is made on each call, so every client carries the operation name and
     * parameters of the one request it serves; parameters may be an empty array, as in isSuccess.
     */
    private HadoopWebService getConn(String username, String methon,
            String[] parameters, String wsdl) {
        HadoopAuthorityHandler hadoopAuthorityHandler = new HadoopAuthorityHandler(
                username, methon, parameters);
        HadoopWebService hadoopWebService = webServiceClientTool
                .getConn(wsdl, HadoopWebService.class, hadoopAuthorityHandler);
        return hadoopWebService;
    }

    /**
     * 上传本地文件
     * 
     * @param username
     *            登录名称
     * @param hadoopPath
     *            需要上传到的地址
     * 
     * @param localPath
     *            本地文件路径
     */
    public String uploadLocalFile(String username, String localPath,
            String hadoopPath,String wsdl) {
        // The handler gets only hadoopPath, not localPath. The existence check runs before the
        // local file is opened, so an existing target returns "File exists!" even when localPath
        // is missing.
        HadoopWebService hadoopWebService = getConn(username,
                "uploadLocalFile", new String[] { hadoopPath },wsdl);
        boolean exists = hadoopWebService.exists(hadoopPath);
        if (exists) {
            return "File exists!";
        }
        FileInputStream fis = null;
        File file = null;
        try {
            file = new File(localPath);
            fis = new FileInputStream(file);
            // The buffer size comes from Constant. Each read fills at most that many bytes and
            // becomes one remote call, so the target is built up in read order.
            byte[] b = new byte[Constant.uploadlocalfilebuffer];
            int n;
            while ((n = fis.read(b)) != -1) {
                // Copy just the n bytes read into an exact-length array, because the last read is
                // usually shorter than b and the tail of b still holds bytes from the previous
                // read. With a buffer of 4 and a 10-byte file, the calls carry 4, 4 and 2 bytes.
                byte[] buffer = new byte[n];
                for (int i = 0; i < buffer.length; i++)
                    buffer[i] = b[i];
                hadoopWebService.uploadLocalFile(buffer, hadoopPath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing local file and a read error are both reported in the returned string
            // rather than thrown. This method does not remove chunks that were already sent.
            return "failure: " + e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            return "failure: " + e.getMessage();
        } finally {
            // Closing runs on every exit, including the failure returns; a failure to close is
            // printed and does not change the result.
            if (null != fis)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return "success";
    }

    /**
     * The target name is the text after the last "/" of each remote path. For example,
     * "/data/in/a.log" with hadoopPath "/user/x" checks "/user/x/a.log". A path with no "/" uses
     * the whole string. Files that already exist are left out and named in the reply. The rest go in
     * one scp call, which is made even when none are left.
     */
    public String scpUploadLocalFile(String username, String hostname,
            String user, String passwd,String wsdl, String[] remoteFile, String localTargetDirectory,
            String hadoopPath) {
        // The handler sees only hadoopPath; the remote file names go only to the exists checks and
        // to the scp call.
        HadoopWebService hadoopWebService = getConn(username,
                "scpUploadLocalFile", new String[] { hadoopPath },wsdl);
        List<String> list = new ArrayList<String>();
        String result = "";
        // With hadoopPath "/user/x" and remoteFile {"/a/x.log", "/a/y.log"}, where /user/x/x.log
        // exists, the list ends as ["/a/y.log"] and the reply is "/a/x.log is exists,other
        // success!".
        for (int i = 0; i < remoteFile.length; i++) {
            boolean exists = hadoopWebService.exists(hadoopPath + "/"
                    + remoteFile[i].substring(
                            remoteFile[i].lastIndexOf("/") + 1,
                            remoteFile[i].length()));
            if (!exists) {
                list.add(remoteFile[i]);
            } else {
                result += remoteFile[i] + " is exists,";
            }
        }
        // The list is copied into a plain array because the remote method takes String[]; the
        // order follows remoteFile.
        String[] files = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            files[i] = list.get(i);
        }
        hadoopWebService.scpUploadLocalFile(hostname, user, passwd,
                files, localTargetDirectory, hadoopPath);
        return result + "other success!";
    }

    /**
     * Single-file form with the same target-name rule as the array form, but it returns before any
     * scp call when the target exists, so "other success!" is returned only after the transfer
     * call has returned.
     */
    public String scpUploadLocalFile(String username, String hostname,
            String user, String passwd, String wsdl,String remoteFile,
            String localTargetDirectory, String hadoopPath) {
        HadoopWebService hadoopWebService = getConn(username,
                "scpUploadLocalFile", new String[] { hadoopPath },wsdl);
        boolean exists = hadoopWebService.exists(hadoopPath
                + "/"
                + remoteFile.substring(remoteFile.lastIndexOf("/") + 1,
                        remoteFile.length()));
        if (exists) {
            return "File is exists!";
        }
        hadoopWebService.scpUploadLocalFile(hostname, user, passwd,
                remoteFile, localTargetDirectory, hadoopPath);
        return "other success!";
    }

    /**
     * Calls fileTools.mkdirs on remoteTargetDirectory before the client is built and the remote
     * copy of hadoopPath is requested; nothing is returned to the caller.
     */
    public void scpDownloadHadoopFile(String username, String hostname,
            String user, String passwd,String wsdl,String localFile, String remoteTargetDirectory,
            String hadoopPath) {
        fileTools.mkdirs(remoteTargetDirectory);
        HadoopWebService hadoopWebService = getConn(username,
                "scpDownloadHadoopFile", new String[] { hadoopPath },wsdl);
        hadoopWebService.scpDownloadHadoopFile(hostname, user, passwd,
                localFile, remoteTargetDirectory, hadoopPath);
    }

    /**
     * 运行jar
     * 
     * @param username
     * @param jarArgs
     * @return
     */
    public String executeHadoopJar(String username,String wsdl, String[] jarArgs) {
        // jarArgs[0] is given to the handler, so an empty jarArgs throws
        // ArrayIndexOutOfBoundsException before any remote call. The whole array, first entry
        // included, goes to the service.
        HadoopWebService hadoopWebService = getConn(username,
                "executeHadoopJar", new String[] { jarArgs[0] },wsdl);
        String jobId = hadoopWebService.executeHadoopJar(jarArgs);
        return jobId;
    }

    /**
     * 监控任务执行状态
     * 
     * @param username
     * @param jobId
     * @return boolean
     */
    public boolean isSuccess(String username,String wsdl, String jobId) {
        // The handler gets no parameters here; the job id reaches only the remote isSuccess call.
        HadoopWebService hadoopWebService = getConn(username, "isSuccess",
                new String[] {},wsdl);
        boolean success = hadoopWebService.isSuccess(jobId);
        return success;
    }
    
    /**
     * 监控输出路径中是否含有_SUCCESS
     * @param username
     * @param path
     * @return boolean
     */
    public boolean isSuccessPath(String username,String wsdl, String path) {
        // As in isSuccess, the path is not given to the handler, only to the remote check.
        HadoopWebService hadoopWebService = getConn(username, "isSuccessPath",
                new String[] {},wsdl);
        boolean success = hadoopWebService.isSuccessPath(path);
        return success;
    }

    /**
     * 下载任务结果到linux服务器
     * 
     * @param username
     * @param jobId
     * @param hostname
     * @param user
     * @param passwd
     * @param localFile
     * @param remoteTargetDirectory
     */
    public void scpDownloadJobReuslt(String username, String jobId,
            String hostname, String user, String passwd, String wsdl,String localFile,
            String remoteTargetDirectory) {
        // Same order as scpDownloadHadoopFile: the directory is prepared before the client is
        // built.
        fileTools.mkdirs(remoteTargetDirectory);
        // The handler is given localFile rather than the job id.
        HadoopWebService hadoopWebService = getConn(username,
                "scpDownloadJobReuslt", new String[] { localFile },wsdl);
        hadoopWebService.scpDownloadJobReuslt(jobId, hostname, user,
                passwd, localFile, remoteTargetDirectory);
    }

    public void deleteById(String username, String wsdl, String jobId) {
        // Unlike isSuccess, the job id is passed to the handler as well as to the remote delete.
        HadoopWebService hadoopWebService = getConn(username, "deleteById",
                new String[] { jobId },wsdl);
        hadoopWebService.deleteById(jobId);
    }

    /**
     * 根据文件夹路径获取hadoop下该文件夹中的文件夹
     * 
     * @param username
     * @param path
     * @return
     */
    public String getPathsUnderFolder(String username, String wsdl, String path) {
        HadoopWebService hadoopWebService = getConn(username,
                "getPathsUnderFolder", new String[] { path },wsdl);
        String pathsUnderFolder = hadoopWebService.getPathsUnderFolder(path);
        return pathsUnderFolder;
    }

    /**
     * 根据文件夹路径获取hadoop下该文件夹中的文件
     * 
     * @param username
     * @param path
     * @return
     */
    public String getFilesUnderFolder(String username, String wsdl, String path) {
        HadoopWebService hadoopWebService = getConn(username,
                "getFilesUnderFolder", new String[] { path },wsdl);
        String filesUnderFolder = hadoopWebService.getFilesUnderFolder(path);
        return filesUnderFolder;
    }

    /**
     * 根据文件夹路径获取hadoop下该文件夹中的文件及文件夹
     * 
     * @param username
     * @param path
     * @return
     */
    public String getFiles(String username, String wsdl, String path) {
        HadoopWebService hadoopWebService = getConn(username, "getFiles",
                new String[] { path },wsdl);
        String files = hadoopWebService.getFiles(path);
        return files;
    }

    public String getFolders(String username, String wsdl, String path) {
        HadoopWebService hadoopWebService = getConn(username, "getFolders",
                new String[] { path },wsdl);
        String folders = hadoopWebService.getFolders(path);
        return folders;
    }

    /**
     * 修改文件或者目录名称
     * 
     * @param username
     * @param oldName
     * @param newName
     * @return
     */
    public boolean rename(String username, String wsdl, String oldName, String newName) {
        // Both names go to the handler, old name first, the same order as in the remote rename.
        HadoopWebService hadoopWebService = getConn(username, "rename",
                new String[] { oldName, newName },wsdl);
        boolean rename = hadoopWebService.rename(oldName, newName);
        return rename;
    }

    public boolean deleteFolderAndFile(String username, String wsdl, String path) {
        HadoopWebService hadoopWebService = getConn(username,
                "deleteFolderAndFile", new String[] { path },wsdl);
        // The remote boolean is returned as is; this class adds no existence check before
        // deleting.
        boolean deleteFolderAndFile = hadoopWebService.deleteFolderAndFile(path);
        return deleteFolderAndFile;
    }

    public boolean mkdirs(String username, String wsdl, String path) {
        HadoopWebService hadoopWebService = getConn(username, "mkdirs",
                new String[] { path },wsdl);
        // The directory is created on the remote side; the local fileTools is not involved here.
        boolean mkdirs = hadoopWebService.mkdirs(path);
        return mkdirs;
    }

}
