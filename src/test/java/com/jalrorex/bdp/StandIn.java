package com.jalrorex.bdp;

import java.io.File;
import java.nio.file.Files;

import com.jalrorex.bdp.localservice.LocalServiceFactory;

import bdpwebservice.StandInServer;

/**
 * The stand-in server of stubs/, started once per test run on a free port of 127.0.0.1.
 */
public final class StandIn {

	/** the folder that stands for HDFS */
	public static final File HDFS;

	private static final StandInServer SERVER;

	private static final int PORT;

	static {
		try {
			HDFS = Files.createTempDirectory("stub-hdfs").toFile();
			SERVER = new StandInServer(HDFS);
			PORT = SERVER.start(0);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private StandIn() {
	}

	public static String wsdl(String serviceName) {
		return "http://127.0.0.1:" + PORT + "/bdpwebservice/services/" + serviceName;
	}

	/** the local service as the programs get it */
	public static <T> T service(Class<T> localServiceClass) {
		return new LocalServiceFactory().getLocalService(localServiceClass);
	}

	/** the last call the server received: Service.operation(arguments) and its SOAP header */
	public static String lastCall() {
		return SERVER.lastCall;
	}

	public static File hdfs(String path) {
		return new File(HDFS, path);
	}
}
