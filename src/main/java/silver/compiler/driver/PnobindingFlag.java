/*
 * Represents one node in a command-line argument list: a CmdArgs node that sets the
 * binding-checking switch and holds the remaining arguments in its single child, rest. Its only
 * attribute definition makes noBindingChecking true. Because hasForward returns true, evalForward
 * supplies a forward that wraps the decorated rest child, and the rest child's decoration site is
 * that forward. The attribute tables are static arrays that every instance shares, and
 * initProductionAttributeDefinitions fills the one synthesized slot. Instances come from the
 * constructors, from factory, or from prodleton, whose reify checks the type, the child count and
 * the annotations before building.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

@SuppressWarnings({ "unchecked", "unused" })
public final class PnobindingFlag extends NCmdArgs {

	// Index of the rest child, used by every switch over child indices and by
	// context.childDecorated in evalForward.
	public static final int i_rest = 0;
	public static final String[] childNames =  new String[]{ "rest" };
	public static final String[] childTypes =  new String[]{ "silver:util:cmdargs:CmdArgs" };
	// Sizes all the per-local tables below, so each of those tables has num_local_attrs entries.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_nobindingFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Indexed by NCmdArgs synthesized-attribute number; initProductionAttributeDefinitions sets
	// only the noBindingChecking slot, and the rest stay null.
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
	// One row per child; the static block allocates row 0 with one slot for each inherited
	// attribute of NCmdArgs, and those slots stay null here.
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean [] localIsForward = new boolean [num_local_attrs];
	// Holds one entry per child, with -1 for rest.
	public static final int [] childInhContextTypeVars = new int[] { -1 };
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	// The origin argument is not kept, and isUniqueInvocation is passed to the superclass; c_rest
	// is stored as given and may still be an unevaluated thunk.
	public PnobindingFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.rest = c_rest;
	}
	public PnobindingFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}
	public PnobindingFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}
	public PnobindingFlag(final Object c_rest) {
		this(null, c_rest);
	}
	private Object rest;
	// Forces the stored value with Util.demand and writes the result back, so later calls skip the
	// evaluation; the cast fails if the value is not an NCmdArgs.
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs) Util.demand(rest);
		rest = result;
		return result;
	}
	@Override
	public final PnobindingFlag updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; otherwise the array must be empty, because the
		// production has no annotations, and a new node that shares rest is returned.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnobindingFlag(rest);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_rest: return "rest";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_rest: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_rest: return getChild_rest();
		default: return null;
		}
	}
	// Returns the stored value without forcing it, unlike getChild, which demands it.
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_rest: return rest;
		default: return null;
		}
	}
	// The rest child is decorated at the forward, so its decoration site evaluates
	// context.forward(); any other index has no site and gives null.
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_rest: return new Lazy () {
			@Override
			public Object eval (final DecoratedNode context) {
				return context.forward();
			}
		};
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// Rebuilds the node from the undecorated form of rest, taken lazily from the context.
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnobindingFlag(context.childUndecoratedLazy(i_rest));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// The forward is the decorated rest child wrapped in DecorationSiteWrapper, so this node takes
	// on the rest list's attributes wherever it has no definition of its own.
	public Node evalForward(final DecoratedNode context) {
		return new DecorationSiteWrapper(context.childDecorated(i_rest));
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite (final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:driver:nobindingFlag";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	static void initProductionAttributeDefinitions() {
		// Answers the constant true whatever the rest of the list holds; originCtx is read but
		// plays no part in the result.
		synthesizedAttributes[Init.silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs] = new Lazy () {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}
			public final NLocation getSourceLocation () { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"),Integer.valueOf(116),Integer.valueOf(2),Integer.valueOf(116),Integer.valueOf(31),Integer.valueOf(2874),Integer.valueOf(2903));  }
		}
		;
	}
	// Runtime descriptor of the production; reify rebuilds a node from an AST, and the getters
	// expose the static child tables shared with the outer class.
	public static final class Prodleton extends RTTIManager.Prodleton<PnobindingFlag> {
		@Override
		public PnobindingFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Unification must succeed for the requested result type to accept CmdArgs; otherwise
			// a SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:nobindingFlag AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:nobindingFlag expected " + 1 + " child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation name at all makes reify fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:nobindingFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_rest = null;
			try {
				// Reifies the single child as a CmdArgs; a failure is rethrown with the production
				// name, the child name, the child count 1 and index 0, so the trace points at the
				// child.
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:driver:nobindingFlag", "rest", 1, 0, se);
			}
			return new PnobindingFlag(c_rest);
		}
		@Override
		public PnobindingFlag constructDirect(final Object[] children, final Object[] annos) {
			// Takes the child from children[0] in order; annos is not read.
			int counter = 0;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PnobindingFlag(c_rest);
		}
		public String getName() {
			return "silver:compiler:driver:nobindingFlag";
		}
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnobindingFlag.occurs_inh;
		}
		public String[] getChildNames() {
			return PnobindingFlag.childNames;
		}
		public String[] getChildTypes() {
			return PnobindingFlag.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnobindingFlag.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PnobindingFlag> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PnobindingFlag> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node from children[0]; originCtx and annotations are
			// ignored.
			return new PnobindingFlag(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from CmdArgs to CmdArgs, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:nobindingFlag";
		}
	}
	public static final NodeFactory<NCmdArgs> factory = new Factory();
}
