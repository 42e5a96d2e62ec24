/*
 * Sets a header on each outgoing XFire message, filled with the user name, methon value and
 * arguments given at construction. invoke places them as username, methon and parameters children
 * of a single header element.
 */
package com.jalrorex.bdp.xfire.handler;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.handler.AbstractHandler;
import org.jdom.Element;
import org.springframework.stereotype.Service;

@Service("sqoopAuthorityHandler")
public class SqoopAuthorityHandler extends AbstractHandler
{
	private String username;

	private String methon;

	private String[] parameters;

	public SqoopAuthorityHandler()
	{

	}

	public SqoopAuthorityHandler(String username, String methon, String[] parameters)
	{
		this.username = username;
		this.methon = methon;
		this.parameters = parameters;
	}

	// Attaches an outgoing header carrying the user name, method and arguments
	public void invoke(MessageContext context) throws Exception
	{
		Element el = new Element("header");
		context.getOutMessage().setHeader(el);

		Element username_el = new Element("username");
		username_el.addContent(this.username);
		el.addContent(username_el);

		Element methon_el = new Element("methon");
		methon_el.addContent(this.methon);
		el.addContent(methon_el);

		Element parameters_el = new Element("parameters");
		// Arguments are wrapped one per child, named args plus their index. For example, {"x"}
		// gives a single args0 element holding x. With no arguments, parameters is still added but
		// has no children.
		for (int i = 0; i < parameters.length; i++)
		{
			Element args_el = new Element("args" + i);
			args_el.addContent(parameters[i]);
			parameters_el.addContent(args_el);
		}
		el.addContent(parameters_el);

	}

}
