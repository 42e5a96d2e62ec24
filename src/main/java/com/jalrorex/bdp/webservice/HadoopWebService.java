/*
 * Remote contract whose operations take paths as strings and answer with strings, booleans or
 * nothing. Listings come back as single strings, and uploads carry raw bytes.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface HadoopWebService {

	@WebMethod
	public String getPathsUnderFolder(String path);

	@WebMethod
	public String getFilesUnderFolder(String path);

	@WebMethod
	public String getFiles(String path);

	@WebMethod
	public String getFolders(String path);

	@WebMethod
	public boolean mkdirs(String dirPath);

	@WebMethod
	public boolean deleteFolderAndFile(String path);

	/**
	 * Sends the whole file content as one byte array together with the target directory.
	 */
	@WebMethod
	public void uploadLocalFile(byte[] content, String dirPath);

	/**
	 * The two overloads differ only in taking an array of local paths or a single local path.
	 */
	@WebMethod
	public void scpUploadLocalFile(String host, String username,
			String password, String[] localFiles, String remoteFile,
			String fileName);

	@WebMethod
	public void scpUploadLocalFile(String host, String username,
			String password, String localFile, String remoteFile,
			String fileName);

	@WebMethod
	public void scpDownloadHadoopFile(String host, String username,
			String password, String localFile, String remoteFile,
			String fileName);

	@WebMethod
	public boolean exists(String path);

	/**
	 * All job parameters go in one string array, and the result comes back as one string.
	 */
	@WebMethod
	public String executeHadoopJar(String[] parameters);

	@WebMethod
	public boolean isSuccess(String path);

	@WebMethod
	public boolean isSuccessPath(String path);

	public boolean rename(String source, String target);

	@WebMethod
	public void scpDownloadJobReuslt(String host, String username,
			String password, String localFile, String remoteFile,
			String fileName);

	@WebMethod
	public void deleteById(String id);

}
