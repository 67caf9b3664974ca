/*
 * Defines the program's main function as a function node. invoke passes the argument list and
 * PsvParse.factory to PcmdLineRun and returns the IO action it builds, while the instance members
 * give the runtime the single child and the local-attribute tables. The local tables are sized
 * from Init's count of locals for this function and are shared by every instance.
 */
package silver.compiler.composed.Default;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.PcmdLineRun;
import silver.core.NIO;

/**
 * The program's main function: hands the command-line arguments to the driver, with this grammar's
 * parser for the language's files, and gives the IO action whose value is the exit status.
 */
public final class Pmain extends FunctionNode {

	public static final int i_args = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_composed_Default_main;
	public static final String[] occurs_local = new String [Pmain.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy [Pmain.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [Pmain.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int [Pmain.num_local_attrs];
	/**
	 * Holds either the unevaluated argument list or, after getChild_args, the ConsCell it
	 * evaluated to.
	 */
	private Object child_args;
	public Pmain(final Object c_args) {
		super();
		this.child_args = c_args;
	}
	
	public final ConsCell getChild_args() {
		// Forces the thunk once and stores the list back, so later calls and getChildLazy see the
		// evaluated value.
		ConsCell result = (ConsCell) Util.demand(child_args);
		this.child_args = result;
		return result;
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case i_args: return getChild_args();
			// Indexes other than i_args give null rather than throwing.
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i_args: return child_args;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return Pmain.localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return Pmain.childInheritedAttributes[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return Pmain.localAttributes[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return Pmain.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return Pmain.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:composed:Default:main";
	}
	
	public static NIO invoke(final OriginContext originCtx, final Object c_args) {
		try {
			// The IO action is only built here; it runs when Main passes it to PunsafeEvalIO. Any
			// Throwable is wrapped in a TraceException naming this function.
			return PcmdLineRun.invoke(originCtx, c_args, PsvParse.factory);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:composed:Default:main", t);
		}
	}
	
	public static final NodeFactory<NIO> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// Only c[0] is read; the named-argument array is ignored.
			return Pmain.invoke(originCtx, c[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Records the type as a one-argument function from a list of String to IO Integer.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:composed:Default:main";
		}
	}
}
