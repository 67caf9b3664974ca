/*
 * Turns one input line and a fact name into a Fact. It decorates a short-lived PStringToFact node
 * and passes that node's factName child and listElems local to PfactN as lazy values. invoke is
 * the entry point, and Factory adapts it to a children array. The static tables hold the
 * local-attribute slots that decoration reads by index.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * The fact named factName whose parameters are the fields of one line of a tab-separated output
 * file (the local listElems).
 */
public final class PStringToFact extends FunctionNode {
	public static final int i_line = 0;
	public static final int i_factName = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_StringToFact;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the value given to the constructor until getChild replaces it with
	 * the demanded result.
	 */
	private Object child_line;
	private Object child_factName;

	public PStringToFact(final Object c_line, final Object c_factName) {
		super();
		this.child_line = c_line;
		this.child_factName = c_factName;
	}

	public Object getChild(final int index) {
		switch(index) {
			// The demanded value is stored back, so later getChild and getChildLazy calls return
			// the computed value. Any index other than 0 or 1 returns null.
			case 0: return child_line = Util.demand(child_line);
			case 1: return child_factName = Util.demand(child_factName);
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_line;
			case 1: return child_factName;
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:datalog:StringToFact"; }

	public static NFact invoke(final OriginContext originCtx, final Object c_line, final Object c_factName) {
		try {
			// The node is decorated with originCtx alone, and no child or local is evaluated at
			// this step.
			final DecoratedNode context = new PStringToFact(c_line, c_factName).decorate(originCtx);
			// Both arguments are lazy, so listElems is only computed if the Fact's parameters are
			// demanded later.
			return new PfactN(context.childAsIsLazy(i_factName), context.localAsIsLazy(Init.silver_compiler_extension_datalog_IO_sv_24_3_listElems__ON__silver_compiler_extension_datalog_StringToFact));
		} catch (Throwable t) {
			// Wraps any failure raised inside the try in a TraceException that names this function
			// and keeps the cause; errors raised later, when the lazies are forced, do not pass
			// through here.
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:StringToFact", t);
		}
	}

	public static final NodeFactory<NFact> factory = new Factory();

	public static final class Factory extends NodeFactory<NFact> {
		public final NFact invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the line and children[1] the fact name, matching i_line and
			// i_factName, and the named-argument array is ignored.
			return PStringToFact.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type String -> String -> Fact by applying a two-argument function
			// type to each parameter and then to the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:datalog:Fact"));
		}
		public final String toString() {
			return "silver:compiler:extension:datalog:StringToFact";
		}
	}
}
