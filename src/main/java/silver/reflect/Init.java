/*
 * Adds a serialize synthesized attribute to the core AST nonterminal and gives it a Lazy default
 * that renders a reflected AST as text, or returns the reason it cannot. The attribute's slot
 * comes from the core grammar's shared AST counter when this class is initialized. init writes the
 * slot's name into NAST's occurs table before running the four dependencies' init, and installs
 * the default after them. postInit registers the occurrence once the dependencies' postInit has
 * returned. Each phase runs at most once, behind a flag that is set before dependencies are
 * called.
 */
package silver.reflect;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import silver.core.NAST;

/**
 * Setup of grammar silver:reflect: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		silver.reflect.concretesyntax.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.util.Init.init();
		silver.reflect.concretesyntax.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.util.Init.postInit();
		silver.reflect.concretesyntax.Init.postInit();

		// false marks serialize as synthesized, matching the occurs_syn slot named in
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:core:AST", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_AST);
	}

	private static void setupInheritedAttributes() {
		NAST.occurs_syn[silver_reflect_serialize__ON__silver_core_AST] = "silver:reflect:serialize";
	}

	private static void initProductionAttributeDefinitions() {
		// eval undecorates the node and writes it into one builder. The first error stops writing
		// and the partly filled builder is discarded, giving Pleft of the message. Otherwise the
		// result is Pright of the whole text.
		NAST.defaultSynthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final StringBuilder out = new StringBuilder();
				final String error = write(out, (NAST) context.undecorate(), context.originCtx);
				return error == null ? new silver.core.Pright(new StringCatter(out.toString())) : new silver.core.Pleft(new StringCatter(error));
			}

			/**
			 * Writes the text form of ast; gives why it can't be written, or null.
			 */
			private String write(final StringBuilder out, final NAST ast, final OriginContext originCtx) {
				// Example: a nonterminalAST named foo, with children integer 1 and string a and
				// one annotation x=true, renders as foo(1, "a", x=true).
				if (ast instanceof silver.core.PnonterminalAST) {
					out.append(ast.getChild(0).toString()).append('(');
					// The child loop and the annotation loop share sep, so the first annotation
					// gets a leading comma only if a child came before it. With no children and
					// the single annotation x=true, the output is foo(x=true).
					String sep = "";
					// The loop follows the cons chain through child 1 and stops at the first node
					// that is not consAST. An empty list therefore writes nothing between the
					// parentheses.
					for (silver.core.NASTs c = (silver.core.NASTs) ast.getChild(1); c instanceof silver.core.PconsAST; c = (silver.core.NASTs) c.getChild(1)) {
						out.append(sep);
						sep = ", ";
						final String error = write(out, (NAST) c.getChild(0), originCtx);
						if (error != null) {
							return error;
						}
					}
					for (silver.core.NNamedASTs a = (silver.core.NNamedASTs) ast.getChild(2); a instanceof silver.core.PconsNamedAST; a = (silver.core.NNamedASTs) a.getChild(1)) {
						final common.Node named = (common.Node) a.getChild(0);
						out.append(sep).append(named.getChild(0).toString()).append('=');
						sep = ", ";
						final String error = write(out, (NAST) named.getChild(1), originCtx);
						if (error != null) {
							return error;
						}
					}
					out.append(')');
				} else if (ast instanceof silver.core.PterminalAST) {
					out.append("terminal(").append(ast.getChild(0).toString()).append(", ");
					quote(out, ast.getChild(1).toString());
					out.append(", ");
					// The third child is reflected into an AST first and then written recursively,
					// so an error inside it stops serialization just like an error in any child.
					final String error = write(out, silver.reflect.util.Preflect.invoke(originCtx, ast.getChild(2)), originCtx);
					if (error != null) {
						return error;
					}
					out.append(')');
				} else if (ast instanceof silver.core.PlistAST) {
					out.append('[');
					String sep = "";
					for (silver.core.NASTs c = (silver.core.NASTs) ast.getChild(0); c instanceof silver.core.PconsAST; c = (silver.core.NASTs) c.getChild(1)) {
						out.append(sep);
						sep = ", ";
						final String error = write(out, (NAST) c.getChild(0), originCtx);
						if (error != null) {
							return error;
						}
					}
					out.append(']');
				} else if (ast instanceof silver.core.PstringAST) {
					quote(out, ast.getChild(0).toString());
				} else if (ast instanceof silver.core.PfloatAST) {
					final Float f = (Float) ast.getChild(0);
					// NaN and the infinities have no written form here, and they abort the whole
					// serialization. Other floats use Float.toString; for example, 1e10f is
					// written as 1.0E10.
					if (f.isNaN() || f.isInfinite()) {
						return "Can't serialize the Float " + f;
					}
					out.append(f.toString());
				} else if (ast instanceof silver.core.PintegerAST || ast instanceof silver.core.PbooleanAST) {
					out.append(ast.getChild(0).toString());
				} else {
					// Any AST production not matched above ends serialization with an error that
					// names it.
					return "Can't serialize " + ast.getName();
				}
				return null;
			}

			private void quote(final StringBuilder out, final String s) {
				// Only double quote, backslash, newline, tab and carriage return are escaped. For
				// example, a"b followed by a newline becomes "a\"b\n", where the newline is
				// written as a backslash and n. Every other character is copied unchanged.
				out.append('"');
				for (int i = 0; i < s.length(); i++) {
					final char c = s.charAt(i);
					switch (c) {
						case '"': out.append("\\\""); break;
						case '\\': out.append("\\\\"); break;
						case '\n': out.append("\\n"); break;
						case '\t': out.append("\\t"); break;
						case '\r': out.append("\\r"); break;
						default: out.append(c);
					}
				}
				out.append('"');
			}
		};
	}

	public static int count_local__ON__silver_reflect_appendASTs = 0;
	public static int count_local__ON__silver_reflect_deserialize = 0;
	public static int count_local__ON__silver_reflect_serialize = 0;

	/**
	 * This index comes from core's shared AST counter. Its value depends on how many indices other
	 * classes drew from that counter before this class was initialized.
	 */
	public static final int silver_reflect_serialize__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
