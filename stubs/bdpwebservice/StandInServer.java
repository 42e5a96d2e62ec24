package bdpwebservice;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.fault.XFireFault;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.Invoker;
import org.codehaus.xfire.transport.http.XFireServlet;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.nio.SelectChannelConnector;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

import com.jalrorex.bdp.webservice.DistributionWebService;
import com.jalrorex.bdp.webservice.HadoopWebService;
import com.jalrorex.bdp.webservice.HelloWorldWebService;
import com.jalrorex.bdp.webservice.HiveWebService;
import com.jalrorex.bdp.webservice.RealTimeDataAlysisWebService;
import com.jalrorex.bdp.webservice.SqoopWebService;
import com.jalrorex.bdp.webservice.SystemTestWebService;
import com.jalrorex.bdp.webservice.UserRecommendWebService;

/**
 * STAND-IN for the bdpwebservice server, which is another program (it drives the Hadoop, Hive and
 * Sqoop clusters) and is not part of this project. It serves the eight interfaces of
 * com.jalrorex.bdp.webservice over XFire SOAP at
 * http://127.0.0.1:PORT/bdpwebservice/services/&lt;InterfaceName&gt; so that the client code runs end
 * to end. HadoopWebService works on a local folder in place of HDFS (see {@link HdfsStandIn});
 * every other operation answers from its own arguments. Each call is printed with its SOAP header.
 * <p>
 * Start: {@code main [port]}, port 8080 by default; the folder is the setting bdp.stub.hdfs.
 */
public class StandInServer implements Invoker {

	private final HdfsStandIn hdfs;

	private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

	/** replies handed out so far: a boolean operation tells whether its argument is one of them */
	private final Set<String> replies = Collections.synchronizedSet(new HashSet<String>());

	/** the last call received, as printed */
	public volatile String lastCall;

	public StandInServer(File hdfsRoot) {
		this.hdfs = new HdfsStandIn(hdfsRoot);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		File hdfsRoot = new File(System.getProperty("bdp.stub.hdfs",
				new File(System.getProperty("java.io.tmpdir"), "bdp-stub-hdfs").getPath()));
		new StandInServer(hdfsRoot).start(port);
		System.out.println("bdpwebservice stand-in on http://127.0.0.1:" + port
				+ "/bdpwebservice/services/, HDFS folder " + hdfsRoot.getAbsolutePath());
	}

	/**
	 * Registers the services and starts Jetty on 127.0.0.1; port 0 takes a free one.
	 * 
	 * @return the port listened on
	 */
	public int start(int port) throws Exception {
		XFire xfire = XFireFactory.newInstance().getXFire();
		// the client builds these four models with ObjectServiceFactory, the others from annotations
		Class<?>[] plain = { HadoopWebService.class, HiveWebService.class, SqoopWebService.class,
				HelloWorldWebService.class };
		Class<?>[] annotated = { DistributionWebService.class, RealTimeDataAlysisWebService.class,
				SystemTestWebService.class, UserRecommendWebService.class };
		for (Class<?> type : plain) {
			register(xfire, new ObjectServiceFactory().create(type));
		}
		for (Class<?> type : annotated) {
			register(xfire, new AnnotationServiceFactory().create(type));
		}
		Server server = new Server();
		SelectChannelConnector connector = new SelectChannelConnector();
		connector.setHost("127.0.0.1");
		connector.setPort(port);
		server.addConnector(connector);
		Context context = new Context(server, "/bdpwebservice");
		context.addServlet(new ServletHolder(new XFireServlet()), "/services/*");
		server.start();
		return connector.getLocalPort();
	}

	private void register(XFire xfire, Service service) {
		service.setInvoker(this);
		xfire.getServiceRegistry().register(service);
	}

	public Object invoke(Method m, Object[] params, MessageContext context) throws XFireFault {
		Element header = context.getInMessage().getHeader();
		lastCall = context.getService().getSimpleName() + "." + m.getName() + text(params)
				+ (header == null ? "" : " header " + new XMLOutputter().outputString(header.getContent()));
		System.out.println(lastCall);
		try {
			if (m.getDeclaringClass() == HadoopWebService.class) {
				return m.invoke(hdfs, params);
			}
		} catch (InvocationTargetException e) {
			throw XFireFault.createFault(e.getCause());
		} catch (IllegalAccessException e) {
			throw XFireFault.createFault(e);
		}
		return answer(m, params);
	}

	/** the reply of every operation that has no folder behind it, computed from the call alone */
	private Object answer(Method m, Object[] params) {
		Class<?> type = m.getReturnType();
		if (type == String.class) {
			return handOut(m.getName() + text(params));
		}
		if (type == long.class) {
			return Long.valueOf(handOut(String.valueOf(ids.incrementAndGet())));
		}
		if (type == boolean.class) {
			return Boolean.valueOf(params.length > 0 && replies.contains(String.valueOf(params[0])));
		}
		return null;
	}

	private String handOut(String reply) {
		replies.add(reply);
		return reply;
	}

	private static String text(Object[] params) {
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			sb.append(i > 0 ? ", " : "");
			if (p instanceof byte[]) {
				sb.append("byte[").append(((byte[]) p).length).append(']');
			} else if (p instanceof Object[]) {
				sb.append(Arrays.toString((Object[]) p));
			} else {
				sb.append(p);
			}
		}
		return sb.append(')').toString();
	}
}
