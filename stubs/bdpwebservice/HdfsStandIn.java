/*
 * uploadLocalFile appends each call's bytes to the target, so repeated chunks build one file;
 * listings come back sorted and joined by commas; isSuccess reports only whether an id was handed
 * out and not yet deleted.
 */
package bdpwebservice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import com.jalrorex.bdp.webservice.HadoopWebService;

/**
 * STAND-IN for the server's HadoopWebService: HDFS is replaced by a local folder, where
 * hdfs://host/a/b and /a/b both name folder/a/b. The scp operations copy files of this machine;
 * jobs are only ids, handed out by executeHadoopJar.
 */
public class HdfsStandIn implements HadoopWebService {

	private final File root;

	private final AtomicLong jobs = new AtomicLong();

	private final Set<String> jobIds = Collections.synchronizedSet(new HashSet<String>());

	public HdfsStandIn(File root) {
		this.root = root;
		root.mkdirs();
	}

	private File hdfs(String path) {
		if (path.startsWith("hdfs://")) {
			int slash = path.indexOf('/', "hdfs://".length());
			path = slash < 0 ? "/" : path.substring(slash);
		}
		return new File(root, path);
	}

	private String list(String path, boolean files, boolean folders) {
		List<String> names = new ArrayList<String>();
		File[] children = hdfs(path).listFiles();
		for (File child : children == null ? new File[0] : children) {
			if (child.isFile() ? files : folders) {
				names.add(child.getName());
			}
		}
		Collections.sort(names);
		return String.join(",", names);
	}

	private static void copy(File from, File to) {
		try {
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getPathsUnderFolder(String path) {
		return list(path, false, true);
	}

	public String getFilesUnderFolder(String path) {
		return list(path, true, false);
	}

	public String getFiles(String path) {
		return list(path, true, true);
	}

	public String getFolders(String path) {
		return list(path, false, true);
	}

	public boolean mkdirs(String dirPath) {
		File dir = hdfs(dirPath);
		return dir.isDirectory() || dir.mkdirs();
	}

	public boolean deleteFolderAndFile(String path) {
		return delete(hdfs(path));
	}

	private static boolean delete(File file) {
		File[] children = file.listFiles();
		for (File child : children == null ? new File[0] : children) {
			delete(child);
		}
		return file.delete();
	}

	public void uploadLocalFile(byte[] content, String dirPath) {
		File file = hdfs(dirPath);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file, true)) {
			out.write(content);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void scpUploadLocalFile(String host, String username, String password, String[] localFiles,
			String remoteFile, String fileName) {
		File folder = hdfs(fileName);
		folder.mkdirs();
		for (String localFile : localFiles) {
			File from = new File(localFile);
			copy(from, new File(folder, from.getName()));
		}
	}

	public void scpUploadLocalFile(String host, String username, String password, String localFile,
			String remoteFile, String fileName) {
		scpUploadLocalFile(host, username, password, new String[] { localFile }, remoteFile, fileName);
	}

	public void scpDownloadHadoopFile(String host, String username, String password, String localFile,
			String remoteFile, String fileName) {
		copy(hdfs(fileName), new File(localFile));
	}

	public boolean exists(String path) {
		return hdfs(path).exists();
	}

	public String executeHadoopJar(String[] parameters) {
		String id = "job_" + jobs.incrementAndGet();
		jobIds.add(id);
		return id;
	}

	public boolean isSuccess(String path) {
		return jobIds.contains(path);
	}

	public boolean isSuccessPath(String path) {
		return new File(hdfs(path), "_SUCCESS").exists();
	}

	public boolean rename(String source, String target) {
		return hdfs(source).renameTo(hdfs(target));
	}

	public void scpDownloadJobReuslt(String host, String username, String password, String localFile,
			String remoteFile, String fileName) {
		// the job's result is not kept: the call is only printed
	}

	public void deleteById(String id) {
		jobIds.remove(id);
	}
}
