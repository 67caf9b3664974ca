/*
 * Represents a Flag whose parser is a single function from CmdArgs to CmdArgs, held as child f.
 * The function is stored lazily and, once demanded, kept as a NodeFactory, the same kind of object
 * as the Factory classes in this package. The node never forwards: hasForward is false and
 * evalForward throws. Reify checks the AST's type against Flag, requires exactly one child and no
 * annotations, then reifies f at the function type from CmdArgs to CmdArgs. Factory and
 * constructDirect wrap children[0] without checks.
 */
package silver.util.cmdargs;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;

/**
 * A flag that takes no argument: f wraps the rest of the command line.
 */
public final class Pflag extends NFlag {
	/**
	 * Index of f, the only child.
	 */
	public static final int i_f = 0;
	public static final String[] childNames = new String[]{"f"};
	/**
	 * Null because f is a function value, not a decorable nonterminal.
	 */
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_util_cmdargs_flag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlag.num_syn_attrs];
	/**
	 * One slot, never allocated, since f is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlag.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds f as given, possibly unevaluated, until getChild_f caches the demanded NodeFactory.
	 */
	private Object child_f;

	public Pflag(final boolean isUniqueInvocation, final Object c_f) {
		super(isUniqueInvocation);
		this.child_f = c_f;
	}
	public Pflag(final Object c_f) {
		this(false, c_f);
	}

	/**
	 * Demands child_f, casts it to NodeFactory and writes it back; a value that is not a
	 * NodeFactory fails here with ClassCastException rather than when the function is applied.
	 */
	public final NodeFactory getChild_f() {
		final NodeFactory result = (NodeFactory) Util.demand(child_f);
		child_f = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "f";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// f is a function and never decorable; other indices are not children.
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_f;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Reuses child_f as stored, demanded or not, along with the uniqueness flag.
		return new Pflag(isUnique, child_f);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores hasForward, which is false here.
		throw new SilverInternalError("Production silver:util:cmdargs:flag erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:util:cmdargs:flag";
	}
	@Override
	public final TypeRep getType() {
		// The type is Flag, not CmdArgs, so Pflag values go where a Flag is expected, such as the
		// flagParser child of PflagSpec.
		return new common.BaseTypeRep("silver:util:cmdargs:Flag");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Pflag> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pflag> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pflag> {
		@Override
		public Pflag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:Flag");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:cmdargs:flag AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:util:cmdargs:flag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:util:cmdargs:flag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_f = null;
			try {
				// Builds the type from CmdArgs to CmdArgs as a one-argument FunctionTypeRep
				// applied first to the argument CmdArgs and then to the result CmdArgs; the
				// reified child must match it.
				r_f = Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
			} catch(SilverException e) {
				// The trace names f at index 0 of 1 child.
				throw new ChildReifyTraceException("silver:util:cmdargs:flag", "f", 1, 0, e);
			}
			return new Pflag(false, r_f);
		}
		@Override
		public Pflag constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is used as is; annos are ignored.
			return new Pflag(false, children[0]);
		}
		@Override
		public String getName() {
			return "silver:util:cmdargs:flag";
		}
		@Override
		public RTTIManager.Nonterminalton<NFlag> getNonterminalton() {
			return NFlag.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Flag ::= f::(CmdArgs ::= CmdArgs)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NFlag.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NFlag> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlag> {
		@Override
		public final NFlag invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same as constructDirect; originCtx and annotations are not read.
			return new Pflag(false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Nests the child type inside the factory type: a one-argument function that takes a
			// function from CmdArgs to CmdArgs and returns Flag.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:util:cmdargs:Flag"));
		}
		@Override
		public final String toString() {
			return "silver:util:cmdargs:flag";
		}
	}
}
