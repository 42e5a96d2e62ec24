/*
 * Checks the SOAP header that the Hadoop, Hive and Sqoop authority handlers write. header() runs a
 * handler on a fresh MessageContext whose exchange has an out message, then reads that message's
 * header. The second test sends a real rename through HadoopLocalService and finds the same layout
 * at the end of the server's last call.
 */
package com.jalrorex.bdp.xfire.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.exchange.MessageExchange;
import org.codehaus.xfire.exchange.OutMessage;
import org.codehaus.xfire.handler.AbstractHandler;
import org.jdom.Element;
import org.junit.Test;

import com.jalrorex.bdp.StandIn;
import com.jalrorex.bdp.localservice.HadoopLocalService;

public class AuthorityHandlerTest {

	private static Element header(AbstractHandler handler) throws Exception {
		MessageContext context = new MessageContext();
		// The out message must exist before invoke, because the header is read from it afterwards.
		new MessageExchange(context).setOutMessage(new OutMessage("urn:bdpwebservice"));
		handler.invoke(context);
		return context.getOutMessage().getHeader();
	}

	@Test
	public void handlersPutUserMethodAndNumberedArgumentsIntoTheHeader() throws Exception {
		String[] parameters = { "/test1/maxdata/", "/test1/maxdata2/", "third" };
		AbstractHandler[] handlers = { new HadoopAuthorityHandler("admin", "rename", parameters),
				new HiveAuthorityHandler("admin", "rename", parameters),
				new SqoopAuthorityHandler("admin", "rename", parameters) };
		for (AbstractHandler handler : handlers) {
			Element header = header(handler);
			assertEquals("admin", header.getChildText("username"));
			assertEquals("rename", header.getChildText("methon"));
			List<?> args = header.getChild("parameters").getChildren();
			assertEquals(parameters.length, args.size());
			for (int i = 0; i < parameters.length; i++) {
				// Arguments are numbered from args0 in the order given, one element each.
				assertEquals("args" + i, ((Element) args.get(i)).getName());
				assertEquals(parameters[i], ((Element) args.get(i)).getText());
			}
		}
	}

	@Test
	public void theHeaderTravelsWithTheCall() {
		HadoopLocalService service = StandIn.service(HadoopLocalService.class);
		// The paths need not exist: only the header of the rename call is checked.
		service.rename("demo_user", StandIn.wsdl("HadoopWebService"), "/none/a", "/none/b");
		assertTrue(StandIn.lastCall(), StandIn.lastCall().endsWith("header <username>demo_user</username>"
				+ "<methon>rename</methon><parameters><args0>/none/a</args0><args1>/none/b</args1></parameters>"));
	}
}
