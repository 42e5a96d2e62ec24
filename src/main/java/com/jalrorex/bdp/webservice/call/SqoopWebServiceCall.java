/*
 * Drives the Sqoop operations of SqoopLocalService by hand: creating, updating and deleting
 * connections, creating and updating import and export jobs, deleting jobs, and starting, polling
 * and stopping submissions. Each method that calls the service builds a new LocalServiceFactory
 * and asks it for a SqoopLocalService. It then passes the user "admin", a web-service endpoint
 * URL, a Sqoop server URL and a numeric id, followed by settings for that operation. Connection
 * and job calls return a long and submission calls return a String, and both are printed to
 * standard output. The class has no fields, so its methods share no state.
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.localservice.LocalServiceFactory;
import com.jalrorex.bdp.localservice.SqoopLocalService;

/**
 * <p>描述：测试Sqoop接口调用</p>
 */
public class SqoopWebServiceCall {
	
    /**
     * Only updateConnection runs here. Other calls are tried by changing this line. Each method
     * builds its own factory and looks the service up, so no call relies on another having run first.
     */
    public static void main(String[] args) {
		SqoopWebServiceCall sqoopCall = new SqoopWebServiceCall();
		sqoopCall.updateConnection();
	}
    
    public void getPath(){
    	SqoopWebServiceCall.class.getResource("/");
    }
    
    /**
     * <p>描述：新建connection并输出返回值</p>
     */
	public void newConnection() {
		// The endpoint URL goes in as the second argument of every service call, just after the
		// user name, and tells the local service which web service to reach.
		String wsdl="http://10.0.9.17:8080/bdpwebservice/services/SqoopWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		// The class token picks the interface, so the factory hands back a typed SqoopLocalService
		// and no cast is needed.
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		
		// The arguments after the Sqoop server URL are a number, a connection name, a JDBC URL,
		// the JDBC driver class name, a database user, a password and a trailing number, in that
		// order.
		long result = sqoopLocalService.newConnection("admin", wsdl,"http://10.0.9.17:12000/sqoop/",1,"mysqltest",
				"jdbc:oracle:thin:@192.168.17.79:1521:DBTEST","oracle.jdbc.driver.OracleDriver", 
				"damstest","<password>", 100);

		System.out.println(result);
	}
	
	/**
	 * Sends the same argument set as newConnection, but through updateConnection, so only the
	 * service method differs.
	 */
	public void updateConnection() {
		String wsdl="http://10.0.9.17:8080/bdpwebservice/services/SqoopWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);

		long result = sqoopLocalService.updateConnection("admin", wsdl,"http://10.0.9.17:12000/sqoop/",1,"mysqltest",
				"jdbc:oracle:thin:@192.168.17.79:1521:DBTEST","oracle.jdbc.driver.OracleDriver", 
				"damstest","<password>", 100);
		System.out.println(result);
	}
	
	public void updateConnection(String jdbcURL,String jdbcDriver,String userName,String password,String webserviceIP) {
		String wsdl="http://" + webserviceIP + ":8080/bdpwebservice/services/SqoopWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		
		//更新connection的属性
		long result = sqoopLocalService.updateConnection("admin", wsdl,"http://" + webserviceIP + ":12000/sqoop/",26,"mysqltest",
				jdbcURL,jdbcDriver,	userName,password, 100);

		System.out.println(result);
	}
	
	/**
	 * The result of deleteConnection is not kept, so nothing is printed. The Sqoop server URL
	 * names a different host from the endpoint, so the two URLs need not point to the same
	 * machine.
	 */
	public void deleteConnection() {
		String wsdl="http://192.168.17.50:8080/bdpwebservice/services/SqoopWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		
		//删除connection
		 sqoopLocalService.deleteConnection("admin", wsdl,"http://datanode5:12000/sqoop/",8);
	}
	
    /**
     * The try/catch prints any exception and returns normally, so a failed call shows only a stack
     * trace. The job settings are a schema, a table, a comma-separated column list, a single
     * column, a file format, a compression setting, a target path and two numbers.
     */
    public void newImportJobTableName() {
    	String wsdl="http://192.168.17.50:8080/bdpwebservice/services/SqoopWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
    	try {
    		//新建一个模式为表名的导入job
    		long job = sqoopLocalService.newImportJobTableName("admin", wsdl,"http://datanode5:12000/sqoop/", 1, 
    	    		"jobwervservice", "demoschema", "history", "userid,command","userid","TEXT_FILE", "NONE", "/test1/",1,1);
		System.out.println(job);
		} catch (Exception e) {
			e.printStackTrace();
		}
	   }
    
    /**
     * There is no try/catch here, so any exception from the service reaches the caller. Sqoop
     * requires ${CONDITIONS} in a free-form import query and replaces it with a range condition
     * for each split. "userid" is the column passed after the query.
     */
    public void newImportJobSql() {
    	String wsdl="http://datanode5:8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
	     //新建一个模式为SQL的导入job
			long job = sqoopLocalService.newImportJobSql("admin",  wsdl, sqoopServerUrl, 25, 
		    		"oraclewebservice", "select userid,to_char(logintime,'yyyymmddhh24miss'), to_char(stbtype) from USERINFO_ACTIVE where ${CONDITIONS}", "userid",
		    		"TEXT_FILE", "NONE", "/usertest1/",1,1);
			System.out.println(job);
	   }
    
    /**
     * Job 22 gets the same settings as newImportJobTableName, except that the column list is just
     * "userid".
     */
    public void updateImportJobTableName() {
    	String wsdl="http://192.168.17.50:8080/bdpwebservice/services/SqoopWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
    	try {
    		//更新一个模式为表名的导入job
    		long job = sqoopLocalService.updateImportJobTableName("admin",  wsdl, sqoopServerUrl, 22, 
	    		"jobwervservice", "demoschema", "history", "userid", "userid","TEXT_FILE", "NONE", "/test1/",1,1);
    		System.out.println(job);
		} catch (Exception e) {
			e.printStackTrace();
		}
	   }
    
    /**
     * This updates job 62 with the same query and settings that newImportJobSql uses to create a
     * job, and it swallows exceptions the same way the table-name methods do.
     */
    public void updateImportJobSql() {
    	String wsdl="http://datanode5:8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		try {
	     
		long job = sqoopLocalService.updateImportJobSql("admin",  wsdl, sqoopServerUrl, 62, 
	    		"oraclewebservice", "select userid,to_char(logintime,'yyyymmddhh24miss'), to_char(stbtype) from USERINFO_ACTIVE where ${CONDITIONS}", "userid",
	    		"TEXT_FILE", "NONE", "/usertest1/",1,1);
		System.out.println(job);
		} catch (Exception e) {
			e.printStackTrace();
		}
	   }
    
    /**
     * This call returns nothing, so there is no output to check.
     */
    public void deleteJob() {
    	String wsdl="http://10.0.9.8:8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		sqoopLocalService.deleteJob("admin", wsdl, sqoopServerUrl, 212);
	   }
    
	
	/**
	 * The column list is an empty string, the two settings after it are null, and the trailing
	 * pair is 0,0 where the import calls pass 1,1. The source path ends in a directory whose name
	 * is in Chinese.
	 */
	public void newExprotJobTableName() {
		String wsdl="http://10.0.9.8:8080/bdpwebservice/services/SqoopWebService";
		String sqoopServerUrl = "http://10.0.9.8:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		try {
    		//新建一个模式为表名的job
			long job = sqoopLocalService.newExprotJobTableName("admin",  wsdl, sqoopServerUrl, 58, 
	    		"USERANA_CHARGESPAGENUM", "dams", "USERANA_CHARGESPAGENUM", "", null ,null,
	    		"/datawarehouse/productionenvironment/datamart/run/analysis/订购相关页总次数平均次数/",
	    		0,0);
    		System.out.println(job);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The schema passed here is an empty string, while newExprotJobTableName passes a named
	 * schema.
	 */
	public void updateExprotJobTableName() {
		String wsdl="http://10.0.9.17:8080/bdpwebservice/services/SqoopWebService";
		String sqoopServerUrl = "http://10.0.9.17:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
    	//更新一个模式为表名的job
		long job = sqoopLocalService.updateExprotJobTableName("admin",  wsdl, sqoopServerUrl, 19, 
	    		"USERANA_TS3_PT", "", "USERANA_TS3_PT", "", null ,null,
	    		"/datawarehouse/productionenvironment/datamart/run/analysis/时间段3最喜欢的节目类型/",
	    		1,1);
		System.out.println(job);
	}
	
	/**
	 * The insert binds 11 positional parameters per record. The first three are joined with dashes
	 * into a date: fields y, m and d become "y-m-d", which is parsed as yyyy-mm-dd. Next come two
	 * plain values, one timestamp in yyyymmddhh24miss form and five numbers. The columns version,
	 * updatetime and state are filled with constants or sysdate.
	 */
	public void newExprotJobSql() {
		String wsdl="http://datanode5:8080/bdpwebservice/services/SqoopWebService";
		String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
    		//新建一个模式为SQL的job
			long job = sqoopLocalService.newExprotJobSql("admin",  wsdl, sqoopServerUrl, 49, 
	    		"userinfo_active", "insert into tvod_time (time, tvodname, chno, tvodbegintime, tvodtime, length, times, playtimes, " +
	    				"stbtype, version, updatetime, state) values(to_date(concat(concat(concat(concat(?,'-'), ?), '-'), ?),'yyyy-mm-dd'),?,?,to_date(?, 'yyyymmddhh24miss'), " +
	    				"to_number(?),to_number(?),to_number(?),to_number(?),to_number(?), 1, sysdate, 1)", null ,null,
	    		"/datawarehouse/productionenvironment/datamart/hive/damsoracle/temp/userinfo_active/2014/09/09/",1,1);
			System.out.println(job);
	}
	
	/**
	 * Job 63 is rewritten with the caller's SQL and source path. Both URLs are built from
	 * webserviceIP in the same way as in the parameterized updateConnection.
	 */
	public void updateExprotJobSql(String webserviceIP, String sql, String hivePath) {
		String wsdl="http://" + webserviceIP + ":8080/bdpwebservice/services/SqoopWebService";
		String sqoopServerUrl = "http://" + webserviceIP + ":12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
    		//更新一个模式为SQL的job
			long job = sqoopLocalService.updateExprotJobSql("admin",  wsdl, sqoopServerUrl, 63, 
	    		"ExprotJobSql1", sql, null ,null,
	    		hivePath,1,1);
			System.out.println(job);
	}
	
	/**
	 * The statement lists the last columns as updatetime, state, version, not version, updatetime,
	 * state as in newExprotJobSql. So the constants are reordered to sysdate, 1, 1 to keep each
	 * value under its column.
	 */
	public void updateExprotJobSql() {
		String wsdl="http://datanode5:8080/bdpwebservice/services/SqoopWebService";
		String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		    //更新一个模式为SQL的job
			long job = sqoopLocalService.updateExprotJobSql("admin",  wsdl, sqoopServerUrl, 72, 
	    		"ExprotJobSql1", "insert into tvod_time (time, tvodname, chno, tvodbegintime, tvodtime, length, times, playtimes, " +
	    				"stbtype, updatetime, state, version) values(to_date(concat(concat(concat(concat(?,'-'), ?), '-'), ?),'yyyy-mm-dd'),?,?,to_date(?, 'yyyymmddhh24miss'), " +
	    				"to_number(?),to_number(?),to_number(?),to_number(?),to_number(?), sysdate, 1, 1)", null ,null,
	    		"/datawarehouse/productionenvironment/datamart/hive/damsoracle/temp/tvod_time/2014/09/08/",1,1);
			System.out.println(job);
	}
	
	/**
	 * Submission calls return a String rather than a long, and it is printed as received.
	 */
	public void startSubmission() {
		String wsdl="http://datanode5:8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		String job = sqoopLocalService.startSubmission("admin",  wsdl, sqoopServerUrl, 99);
		System.out.println(job);
	}
	
	/**
	 * Only the endpoint host comes from webserviceIP. The Sqoop server URL keeps its fixed host,
	 * unlike the parameterized overloads of updateConnection and updateExprotJobSql.
	 */
	public void startSubmission(String webserviceIP, int jobid) {
		String wsdl="http://" + webserviceIP + ":8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		String job = sqoopLocalService.startSubmission("admin",  wsdl, sqoopServerUrl, jobid);
		System.out.println(job);
	}
	
	/**
	 * This builds its URLs like startSubmission(String, int) and prints the status String for the
	 * given job id.
	 */
	public void submissionStatus(String webserviceIP, int jobid) {
		String wsdl="http://" + webserviceIP + ":8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://datanode5:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		String job = sqoopLocalService.submissionStatus("admin",  wsdl, sqoopServerUrl, jobid);
		System.out.println(job);
	}
	
	public void submissionStatus() {
		String wsdl="http://10.0.9.17:8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://10.0.9.17:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		String job = sqoopLocalService.submissionStatus("admin",  wsdl, sqoopServerUrl, 63);
		System.out.println(job);
	}
	
	public void stopSubmission() {
		String wsdl="http://10.0.9.17:8080/bdpwebservice/services/SqoopWebService";
    	String sqoopServerUrl = "http://10.0.9.17:12000/sqoop/";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SqoopLocalService sqoopLocalService = localServiceFactory.getLocalService(SqoopLocalService.class);
		String job = sqoopLocalService.stopSubmission("admin",  wsdl, sqoopServerUrl, 19);
		System.out.println(job);
	}
}
