package com.jalrorex.bdp.localservice;

import static com.jalrorex.bdp.StandIn.hdfs;
import static com.jalrorex.bdp.StandIn.lastCall;
import static com.jalrorex.bdp.StandIn.wsdl;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.jalrorex.bdp.StandIn;

public class HadoopLocalServiceTest {

	/**
	 * Address of the HadoopWebService on the port StandIn picked at start-up; every service call
	 * below passes it.
	 */
	private static final String WSDL = wsdl("HadoopWebService");

	@Rule
	public TemporaryFolder local = new TemporaryFolder();

	private final HadoopLocalService service = StandIn.service(HadoopLocalService.class);

	private File localFile(String name, String text) throws IOException {
		File file = local.newFile(name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void uploadLocalFileSendsFiveMegabyteChunksOnceOnly() throws Exception {
		int chunk = 5 * 1024 * 1024;
		// Two full 5 MiB chunks plus 3 bytes: 2 × 5,242,880 + 3 = 10,485,763 bytes, so the last
		// chunk the server receives holds byte[3].
		byte[] content = new byte[2 * chunk + 3];
		// A fixed seed gives the same bytes on every run.
		new Random(7).nextBytes(content);
		File file = local.newFile("big.bin");
		Files.write(file.toPath(), content);

		assertEquals("success", service.uploadLocalFile("admin", file.getPath(), "hdfs://cluster/up/big.bin", WSDL));
		assertTrue(lastCall().contains("uploadLocalFile(byte[3], hdfs://cluster/up/big.bin)"));
		assertArrayEquals(content, Files.readAllBytes(hdfs("up/big.bin").toPath()));

		// The second upload names the same file in the other path form. The server appends each
		// chunk it gets, so the unchanged length shows that the existence check stopped the upload
		// before any chunk was sent.
		assertEquals("File exists!", service.uploadLocalFile("admin", file.getPath(), "/up/big.bin", WSDL));
		assertEquals(content.length, hdfs("up/big.bin").length());
	}

	@Test
	public void uploadLocalFileReportsAFileThatCannotBeRead() throws Exception {
		// This file was never created; the service returns a text starting with failure: instead
		// of throwing, and nothing is written on the server.
		String missing = new File(local.getRoot(), "missing.bin").getPath();
		assertTrue(service.uploadLocalFile("admin", missing, "/up/missing.bin", WSDL).startsWith("failure: "));
		assertFalse(hdfs("up/missing.bin").exists());
	}

	@Test
	public void scpUploadLocalFileSkipsTargetsThatExist() throws Exception {
		File a = localFile("a.txt", "first a");
		// In the single-file form, the copy lands under /scp with the local file's name; a second
		// upload of that name answers File is exists! instead of copying.
		assertEquals("other success!",
				service.scpUploadLocalFile("admin", "host", "root", "pw", WSDL, a.getPath(), "/app/test/", "/scp"));
		assertEquals("first a", read(hdfs("scp/a.txt")));
		assertEquals("File is exists!",
				service.scpUploadLocalFile("admin", "host", "root", "pw", WSDL, a.getPath(), "/app/test/", "/scp"));

		// File a now differs locally, but its copy on the server must stay as first a; file b is
		// new.
		Files.write(a.toPath(), "second a".getBytes(StandardCharsets.UTF_8));
		File b = localFile("b.txt", "first b");
		// With two files, only b reaches the server (the last call lists only b), and the answer
		// names each skipped path before other success!.
		assertEquals(a.getPath() + " is exists,other success!", service.scpUploadLocalFile("admin", "host", "root",
				"pw", WSDL, new String[] { a.getPath(), b.getPath() }, "/app/test/", "hdfs://cluster/scp"));
		assertTrue(lastCall().contains("scpUploadLocalFile(host, root, pw, [" + b.getPath() + "], /app/test/,"));
		assertEquals("first a", read(hdfs("scp/a.txt")));
		assertEquals("first b", read(hdfs("scp/b.txt")));
	}

	@Test
	public void downloadsMakeTheLocalTargetFolderFirst() throws Exception {
		hdfs("down").mkdirs();
		Files.write(hdfs("down/source.txt").toPath(), "from hdfs".getBytes(StandardCharsets.UTF_8));
		// The server's copy does not create folders, so the file turning up under A shows that the
		// service created A first; File drops the trailing slash of A/.
		File folder = new File(local.getRoot(), "A/");
		service.scpDownloadHadoopFile("admin", "host", "root", "pw", WSDL, folder + "/source.txt", folder.getPath(),
				"hdfs://cluster/down/source.txt");
		assertEquals("from hdfs", read(new File(folder, "source.txt")));

		File results = new File(local.getRoot(), "results");
		// The server does nothing for scpDownloadJobReuslt, so the results folder can only come
		// from the local service.
		service.scpDownloadJobReuslt("admin", "job_9", "host", "root", "pw", WSDL, "/app/test/", results.getPath());
		assertTrue(results.isDirectory());
		assertTrue(lastCall().contains("scpDownloadJobReuslt(job_9, host, root, pw, /app/test/, " + results + ")"));
	}

	@Test
	public void hadoopJobsAreFollowedByTheirIds() throws Exception {
		// The server hands out the job id; isSuccess stays true for that id until deleteById
		// removes it.
		String jobId = service.executeHadoopJar("admin", WSDL, new String[] { "/usr/local/job.jar", "2014-08-01" });
		assertTrue(lastCall().contains("executeHadoopJar([/usr/local/job.jar, 2014-08-01])"));
		assertTrue(service.isSuccess("admin", WSDL, jobId));
		service.deleteById("admin", WSDL, jobId);
		assertFalse(service.isSuccess("admin", WSDL, jobId));
		// An empty parameter array ends in ArrayIndexOutOfBoundsException rather than a job id.
		assertThrows(ArrayIndexOutOfBoundsException.class,
				() -> service.executeHadoopJar("admin", WSDL, new String[0]));

		hdfs("out/job").mkdirs();
		// isSuccessPath looks for a _SUCCESS file inside the folder, so the same folder turns true
		// once that file exists.
		assertFalse(service.isSuccessPath("admin", WSDL, "/out/job"));
		assertTrue(hdfs("out/job/_SUCCESS").createNewFile());
		assertTrue(service.isSuccessPath("admin", WSDL, "hdfs://cluster/out/job"));
	}

	@Test
	public void browseListsFilesAndFolders() throws Exception {
		assertTrue(hdfs("browse/sub").mkdirs());
		assertTrue(hdfs("browse/f.txt").createNewFile());
		// Names come back sorted and joined by commas: getFiles gives files and folders,
		// getFilesUnderFolder only files, and getFolders and getPathsUnderFolder only folders.
		assertEquals("f.txt,sub", service.getFiles("admin", WSDL, "/browse"));
		assertEquals("f.txt", service.getFilesUnderFolder("admin", WSDL, "/browse"));
		assertEquals("sub", service.getFolders("admin", WSDL, "/browse"));
		assertEquals("sub", service.getPathsUnderFolder("admin", WSDL, "hdfs://cluster/browse"));
	}

	@Test
	public void manageMakesRenamesAndDeletesFolders() throws Exception {
		// mkdirs creates the missing parents, rename moves the whole tree with its subfolder, and
		// deleteFolderAndFile removes a folder that is not empty.
		assertTrue(service.mkdirs("admin", WSDL, "/manage/a/mkdirs"));
		assertTrue(hdfs("manage/a/mkdirs").isDirectory());
		assertTrue(service.rename("admin", WSDL, "/manage/a", "/manage/b"));
		assertTrue(hdfs("manage/b/mkdirs").isDirectory());
		assertFalse(hdfs("manage/a").exists());
		assertTrue(service.deleteFolderAndFile("admin", WSDL, "/manage"));
		assertFalse(hdfs("manage").exists());
	}
}
