/*
 * Represents one node of a command-line argument list that holds an output string s and the
 * remaining arguments rest. Its one attribute definition builds outName by putting s in front of
 * the forward's outName. That forward wraps the decorated rest child, and the rest child's
 * decoration site is that forward. All instances share the static attribute tables, and
 * initProductionAttributeDefinitions fills the outName slot. Nodes come from the constructors,
 * from factory, or from prodleton; reify checks the type, the arity and the annotations, then
 * reifies s as a String and rest as CmdArgs.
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
import common.Thunk;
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
public final class PoutFlag extends NCmdArgs {

	// Child indices used by every switch below: s comes first and rest second, matching the order
	// in reify and in constructDirect.
	public static final int i_s = 0;
	public static final int i_rest = 1;
	public static final String[] childNames =  new String[]{ "s", "rest" };
	// Only rest has a nonterminal type name, and the s entry is null.
	public static final String[] childTypes =  new String[]{ null, "silver:util:cmdargs:CmdArgs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_outFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Indexed by NCmdArgs synthesized-attribute number; only the outName slot is filled, by
	// initProductionAttributeDefinitions.
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean [] localIsForward = new boolean [num_local_attrs];
	public static final int [] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only row 1, for rest, gets inherited-attribute slots; row 0 stays null because s is
		// never decorated.
		childInheritedAttributes[1] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	// The origin argument is not kept; both children are stored as given and may be thunks that
	// getChild_s and getChild_rest force later.
	public PoutFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		super(isUniqueInvocation);
		this.s = c_s;
		this.rest = c_rest;
	}
	public PoutFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
		this(origin, false, c_s, c_rest);
	}
	public PoutFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		this(null, isUniqueInvocation, c_s, c_rest);
	}
	public PoutFlag(final Object c_s, final Object c_rest) {
		this(null, c_s, c_rest);
	}
	private Object s;
	// Forces s and caches the result in place; the cast requires a StringCatter.
	public final StringCatter getChild_s() {
		final StringCatter result = (StringCatter) Util.demand(s);
		s = result;
		return result;
	}
	private Object rest;
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs) Util.demand(rest);
		rest = result;
		return result;
	}
	@Override
	public final PoutFlag updateAnnos(final Object[] annos) {
		// A null array keeps this node; otherwise the array must be empty, and the copy shares
		// both stored children.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PoutFlag(s, rest);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_s: return "s";
		case i_rest: return "rest";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// s is a plain string and so is never decorated; only rest is.
		case i_s: return false;
		case i_rest: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s: return getChild_s();
		case i_rest: return getChild_rest();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s: return s;
		case i_rest: return rest;
		default: return null;
		}
	}
	// Only rest has a decoration site, which is the forward; s and any unknown index give null.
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
		return 2;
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
	// s is reused unchanged, because it is never decorated, while rest is replaced by its lazily
	// taken undecorated form.
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoutFlag(s, context.childUndecoratedLazy(i_rest));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Wraps the decorated rest child, so this node behaves like the rest of the list except where
	// it gives its own definition.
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
		return "silver:compiler:driver:outFlag";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}
	static void initProductionAttributeDefinitions() {
		// outName on this node is a list cell whose head is s, read lazily as given, and whose
		// tail is a thunk that asks the forward, and so the decorated rest, for its outName.
		synthesizedAttributes[Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] = new Lazy () {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// For example, outFlag("a", outFlag("b", r)) yields "a", then "b", then whatever r
				// gives, so the strings keep their command-line order. The tail is not computed
				// until it is read.
				return new ConsCell(
					context.childAsIsLazy(silver.compiler.driver.PoutFlag.i_s),
					new Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return context.forward().synthesized(Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
						}
					})
				);
			}
			public final NLocation getSourceLocation () { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"),Integer.valueOf(86),Integer.valueOf(2),Integer.valueOf(86),Integer.valueOf(37),Integer.valueOf(2201),Integer.valueOf(2236));  }
		}
		;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PoutFlag> {
		@Override
		public PoutFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// Fails with a SilverError naming both types when the requested result type cannot
			// unify with CmdArgs.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:outFlag AST.");
			}
			// Exactly two child ASTs are required, s and rest, in that order.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:driver:outFlag expected " + 2 + " child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:outFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_s = null;
			try {
				// Each child is reified to its declared type; a failure is wrapped with the
				// production name, the child name, the child count 2 and the child's index, here 0
				// for s and 1 for rest below.
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:driver:outFlag", "s", 2, 0, se);
			}
			Object c_rest = null;
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:driver:outFlag", "rest", 2, 1, se);
			}
			return new PoutFlag(c_s, c_rest);
		}
		@Override
		public PoutFlag constructDirect(final Object[] children, final Object[] annos) {
			// Reads s from children[0] and rest from children[1]; annos is ignored.
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PoutFlag(c_s, c_rest);
		}
		public String getName() {
			return "silver:compiler:driver:outFlag";
		}
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PoutFlag.occurs_inh;
		}
		public String[] getChildNames() {
			return PoutFlag.childNames;
		}
		public String[] getChildTypes() {
			return PoutFlag.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PoutFlag.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PoutFlag> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PoutFlag> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node with children[0] as s and children[1] as rest;
			// originCtx and annotations are not used.
			return new PoutFlag(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function that takes a String and then a CmdArgs and returns
			// CmdArgs, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:outFlag";
		}
	}
	public static final NodeFactory<NCmdArgs> factory = new Factory();
}
