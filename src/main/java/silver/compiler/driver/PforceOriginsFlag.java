/*
 * Represents one command-line flag inside a parsed argument list: the node keeps the remaining
 * arguments as its single child, "rest", forwards to that child once decorated, and sets one
 * synthesized attribute slot to true. A node is built through the constructors, through
 * Factory.invoke, or through the Prodleton, which either rebuilds it from an AST with type, arity
 * and annotation checks or builds it directly from a child array. The child is held lazily and
 * forced on first access. The static tables are shared by every instance and are read by index, so
 * initProductionAttributeDefinitions has to fill the synthesized slot before any decoration asks
 * for it.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PforceOriginsFlag extends NCmdArgs {
	// Child indices and child AST_ values
	public static final int i_rest = 0;
	/**
	 * Child metadata tables are indexed by child position, so i_rest (0) selects "rest" here and
	 * its type in childTypes.
	 */
	public static final String[] childNames = new String[] { "rest" };
	public static final String childTypes[] = new String[] { "silver:util:cmdargs:CmdArgs" };
	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_forceOriginsFlag;
	public static final String occurs_local[] = new String[num_local_attrs];
	// Forwarding information
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for rest is allocated below with num_inh_attrs empty slots, so
	 * this production supplies no inherited equations of its own for rest.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	// Static Initializers for static structures
	static {
		// Allocating the row here means getChildInheritedAttributes(i_rest) returns an array, not
		// null.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];

	}
	// Children
	private Object child_rest;

	/**
	 * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
	 * superclass.
	 */
	public PforceOriginsFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}
	public PforceOriginsFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PforceOriginsFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	public PforceOriginsFlag(final Object c_rest) {
		this(null, c_rest);
	}
	public final NCmdArgs getChild_rest() {
		// Util.demand forces the child if it is still a thunk; writing the result back means later
		// calls skip the evaluation and return the same NCmdArgs.
		NCmdArgs result = (NCmdArgs)common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}
	public final PforceOriginsFlag updateAnnos(Object[] annos) {
		// Annotation updates are only allowed on non-unique nodes; a null array means no change
		// and returns this very instance.
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			// The production declares no annotations, so a non-null array must be empty, and the
			// copy keeps the same lazy child.
			assert annos.length == 0;
			return new PforceOriginsFlag(child_rest) ;
		}
	}
	public java.lang.String getNameOfChild(final int index) {
		switch(index) {
			case i_rest:    return "rest";
			default:        return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// rest is decorable; it is the child whose decoration is reused by the forward.
			case i_rest:    return true;
			default:        return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case i_rest:    return getChild_rest();
			default:        return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_rest:    return child_rest;
			default:        return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			// The decoration site of rest is the forward itself, so rest is decorated once,
			// through the forward, rather than separately.
			case i_rest:    return new common.Lazy() {
	public Object eval(final DecoratedNode context) {
		return context.forward();
	}
};
			default:        return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating rebuilds the node around the undecorated form of rest, dropping the
		// uniqueness flag.
		return new PforceOriginsFlag(context.childUndecoratedLazy(i_rest));
	}
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// The forward wraps the already decorated rest child, so attributes asked of the forward
		// are answered by that same decoration.
		final Node tmpFwrd = new NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
		return tmpFwrd;
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public java.lang.String getName() {
		return "silver:compiler:driver:forceOriginsFlag";
	}
	public final TypeRep getType() {
		// A new BaseTypeRep for CmdArgs is built on each call.
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	public static final common.RTTIManager.Prodleton<PforceOriginsFlag> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PforceOriginsFlag> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NCmdArgs> {
		public Factory() { super(); }
		/**
		 * The origin context and annotations are ignored; children[0] becomes rest and the node is
		 * not a unique invocation.
		 */
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PforceOriginsFlag(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the same type as getTypeUnparse: a one-parameter function with no named
			// parameters, applied to a CmdArgs argument and returning CmdArgs.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:forceOriginsFlag";
		}
	}
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PforceOriginsFlag> {
		@Override
		public PforceOriginsFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type, child count, annotation names, then the child
			// itself; the first failure throws.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// A resultType that cannot unify with CmdArgs throws a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:forceOriginsFlag AST.");
			} else if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:forceOriginsFlag expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			} else {
				String[] expectedAnnotationNames = new String[0];
				// With an empty expected list, any annotation name at all makes Arrays.equals
				// false and throws.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:driver:forceOriginsFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
				Object c_rest = null;
				try { 
					c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
				} catch (SilverException e) {
					// A failure while reifying rest is wrapped with the production name, child
					// name "rest", child count 1 and index 0.
					throw new ChildReifyTraceException("silver:compiler:driver:forceOriginsFlag", "rest", 1, 0, e);
				}
				return new PforceOriginsFlag(c_rest);
			}
		}
		@Override
		public PforceOriginsFlag constructDirect(final Object[] children, final Object[] annos) {
// children is read in declaration order, so index 0 must hold rest.
int counter = 0;
			Object c_rest = children[counter];
			counter++;

			counter = 0;

			return new PforceOriginsFlag(c_rest);
		}
		public java.lang.String getName() { return "silver:compiler:driver:forceOriginsFlag"; }
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() { return NCmdArgs.nonterminalton; }
		public java.lang.String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public java.lang.String[] getOccursInh() { return occurs_inh; }
		public java.lang.String[] getChildNames() { return childNames; }
		public java.lang.String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One entry per child; -1 for rest.
	 */
	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[PforceOriginsFlag.num_local_attrs];

	static void initProductionAttributeDefinitions() {
		// After this runs, the forceOrigins slot of every instance evaluates to true;
		// getSourceLocation points at the matching span in Command.sv.
		PforceOriginsFlag.synthesizedAttributes[Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] =
		new common.Lazy() {
			public Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), 62, 2, 62, 26, (Integer)1732, (Integer)1756);
			}
		};

	}

}
