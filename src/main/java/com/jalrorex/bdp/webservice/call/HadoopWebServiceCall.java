/*
 * Drives the remote Hadoop operations: file upload and download, jar execution, job and path
 * status checks, HDFS listings, rename, delete and directory creation. Every method follows the
 * same pattern. It sets an endpoint URL, asks a new LocalServiceFactory for a HadoopLocalService,
 * makes one call and prints or returns the answer. Methods share no state, so they can be called
 * in any order, and each names its own endpoint host. Changing one method's target leaves the
 * others untouched.
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.localservice.HadoopLocalService;
import com.jalrorex.bdp.localservice.LocalServiceFactory;

public class HadoopWebServiceCall {
	/**
	 * Only the operation called on the next line runs. To try another one, change that call; the
	 * other methods are reached from nowhere else here.
	 */
	public static void main(String[] args) throws Exception {
		HadoopWebServiceCall call = new HadoopWebServiceCall();
		call.scpUploadLocalFile();
	}

	/**
	 * 上传
	 */
	public void uploadLocalFile() {
		String wsdl = "http://192.168.17.99:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		// getLocalService takes the interface class and its result is assigned with no cast, so
		// the factory's return type follows the class argument.
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// Here the endpoint URL comes last, after the local path and the HDFS URI. Most other
		// operations here take it as the second argument.
		localService.uploadLocalFile("admin", "d:/channel_program_list.txt",
				"hdfs://iptvcluster/test/channel_program_list.txt", wsdl);
	}

	public void scpUploadLocalFile() {
		String wsdl = "http://10.0.9.17:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// Arguments run in this order: user name, remote host, remote login, password, endpoint,
		// then a file path, a directory path and an HDFS directory URI. The source and target
		// paths come after the endpoint rather than before it.
		localService.scpUploadLocalFile("demo_user","192.168.17.99","root","PASSWORD", wsdl,"/usr/MyWorkSpace/a.txt", "/app/test/",
				"hdfs://iptvcluster/vodcol/");
	}

	/**
	 * 下载
	 */
	public void scpDownloadHadoopFile() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// The order matches scpUploadLocalFile: the credentials, then the endpoint, then the file
		// path and directory, with the HDFS URI of the file last.
		localService.scpDownloadHadoopFile("admin","192.168.17.96","root","PASSWORD", wsdl, "/app/A/source.txt", "/app/A/",
				"hdfs://iptvcluster/test1/source.txt");
	}

	/**
	 * 程序执行
	 */
	public String executeHadoopJar() {
		String wsdl = "http://10.0.9.233:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// The first element is a jar file path, and the remaining values follow in order. Numbers
		// travel as strings, so the service receives a single String[] and parses nothing here.
		String[] jarArgs = new String[] { "/usr/local/userrecommendation-0.0.1-SNAPSHOT-jackofall.jar", "2014-08-01",
				"2014-08-01", "1", "00-06", "10", "0.97", "0.03" };
		// The service's string is handed back unchanged and, unlike most methods here, is not
		// printed.
		String executeHadoopJar = localService.executeHadoopJar("admin",wsdl, jarArgs);
		
		return executeHadoopJar;
	}

	public boolean isSuccess(String jobId) {
		String wsdl = "http://192.168.17.99:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// The job id is passed through as given, and the boolean is printed before it is returned.
		boolean success = localService.isSuccess("admin",wsdl, jobId);
		System.out.println(success);
		return success;
	}

	/**
	 * 文件是否成功
	 */
	public boolean isSuccessPath(String path) {
		String wsdl = "http://10.0.9.233:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// This works like isSuccess but checks a path instead of a job id.
		boolean success = localService.isSuccessPath("admin",wsdl, path);
		System.out.println(success);
		return success;
	}

	/**
	 * 下载程序执行结果
	 */
	public void scpDownloadJobReuslt(String jobId) {
		String wsdl = "http://192.168.17.99:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// Same order as scpDownloadHadoopFile, except the job id comes second and two
		// directories replace the file paths.
		localService.scpDownloadJobReuslt("admin",jobId,"192.168.17.96","root","PASSWORD", wsdl, "/app/test/", "/app/A/");
	}

	public void deletefile(String id) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// deleteById returns nothing that is read here, so a failure shows up only if the service
		// throws.
		localService.deleteById("admin",wsdl, id);
	}

	public void getFiles(String path) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// getFiles, getPathsUnderFolder, getFilesUnderFolder and getFolders take the same three
		// arguments and differ only in the remote operation. Each prints the returned string and
		// returns nothing.
		String files = localService.getFiles("admin",wsdl, path);
		System.out.println(files);
	}

	public void getPathsUnderFolder(String path) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		String files = localService.getPathsUnderFolder("admin",wsdl, path);
		System.out.println(files);
	}

	public void getFilesUnderFolder(String path) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		String files = localService.getFilesUnderFolder("admin",wsdl, path);
		System.out.println(files);
	}

	public void getFolders(String path) {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		String files = localService.getFolders("admin",wsdl, path);
		System.out.println(files);
	}

	public void rename() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		boolean rename = localService.rename("admin",wsdl, "/test1/maxdata/", "/test1/maxdata2/");
		System.out.println(rename);
	}

	public void deleteFolderAndFile() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// The target "/test1/a" is the parent of the directory that mkdirs creates, so running
		// this after mkdirs removes that tree as well.
		boolean deleteFolderAndFile = localService.deleteFolderAndFile("admin",wsdl, "/test1/a");
		System.out.println(deleteFolderAndFile);
	}

	/**
	 * 创建目录
	 */
	public void mkdirs() {
		String wsdl = "http://192.168.17.50:8080/bdpwebservice/services/HadoopWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		HadoopLocalService localService = localServiceFactory.getLocalService(HadoopLocalService.class);
		// The boolean from the nested path creation is printed and not returned.
		boolean mkdirs = localService.mkdirs("admin",wsdl, "/test1/a/mkdirs");
		System.out.println(mkdirs);
	}
}
