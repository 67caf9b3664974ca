/*
 * Models one command-line argument entry whose two children are a string and the remaining CmdArgs
 * list, and which forwards to that remaining list. The one synthesized attribute defined here,
 * refactorGrammars, conses the string child onto the same attribute taken from the rest. Children
 * are stored as possibly unevaluated values, forced on first access and then cached in place. The
 * nested Prodleton rebuilds instances from reified ASTs after checking the type, child count and
 * annotations, and the nested Factory builds non-unique instances straight from a child array.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

public final class PrefactorGrammarsFlag extends NCmdArgs {

	// ----------------------------------------------------------------
	// Static references to singleton instances of things
	// ----------------------------------------------------------------

	public static final int i_s = 0;
	/**
	 * Child indices shared by every switch-based accessor below and by the literal 1 in
	 * childDecorated and childUndecoratedLazy: 0 is the string, 1 is the rest list.
	 */
	public static final int i_rest = 1;

	public static final String[] childNames =
		new String[] {
		 "s","rest"};
	/**
	 * The string child s has a null entry here, while rest is named by its CmdArgs type.
	 */
	public static final String[] childTypes =
		new String[] {
		 null,"silver:util:cmdargs:CmdArgs"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorGrammarsFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared in this class and are reached through
	 * NCmdArgs, so these tables share sizes with the other CmdArgs productions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only rest, the one decorable child, gets an inherited-attribute table; slot 0 stays
		// null.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	// ----------------------------------------------------------------
	// Members for children and annotations
	// ----------------------------------------------------------------
	private Object child_s;
	/**
	 * Typed Object so a field can hold either a thunk or the value it produced; the getters
	 * overwrite it after forcing.
	 */
	private Object child_rest;

	// ----------------------------------------------------------------
	// Constructor
	// ----------------------------------------------------------------

	public PrefactorGrammarsFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		// isUniqueInvocation goes to the superclass; updateAnnos later asserts it is false.
		super(isUniqueInvocation);
		child_s = c_s;
		child_rest = c_rest;
	}
	public PrefactorGrammarsFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
		this(origin, false, c_s, c_rest);
	}
	public PrefactorGrammarsFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
		this((NOriginInfo)null, isUniqueInvocation, c_s, c_rest);
	}
	public PrefactorGrammarsFlag(final Object c_s, final Object c_rest) {
		this((NOriginInfo)null, c_s, c_rest);
	}

	// ----------------------------------------------------------------
	// Children Accessors
	// ----------------------------------------------------------------
	public final StringCatter getChild_s() {
		// Writing the forced value back means a later call returns the cached value without
		// evaluating the thunk again.
		final StringCatter result = (StringCatter)Util.demand(child_s);
		child_s = result;
		return result;
	}
	public final NCmdArgs getChild_rest() {
		final NCmdArgs result = (NCmdArgs)Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	@Override
	public final PrefactorGrammarsFlag updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied; a null array returns this node unchanged, and since
		// the production has no annotations any other array must be empty. The copy shares both
		// child fields as they stand, forced or not.
		assert !this.isUnique;

		if (annos == null) { return this; }

		assert (annos.length == 0);

		return new PrefactorGrammarsFlag(child_s, child_rest);
	}

	// Get the name of a child
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_s:
			return "s";
		case i_rest:
			return "rest";
		default:
			return null;
		}
	}

	// Is this child decorable? (For error checking)
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_s:
			// s is a plain string value and is never decorated; only rest can be.
			return false;
		case i_rest:
			return true;
		default:
			return false;
		}
	}

	// Grab a child
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_s:
			return getChild_s();
		case i_rest:
			return getChild_rest();
		default:
			return null;
		}
	}
	// Grab a child's thunk
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_s:
			// Returns the raw field, which is still a thunk unless getChild has already forced it.
			return child_s;
		case i_rest:
			return child_rest;
		default:
			return null;
		}
	}

	// Get a child's decoration site
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case i_rest:
			// The decoration site of rest is the parent's forward, which evalForward builds around
			// this same decorated child.
			return new Lazy() {
				@Override public final Object eval(final DecoratedNode p0) {
					return p0.forward();
				}
			};
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with childNames and with Prodleton.getChildCount, which also report two
		// children.
		return 2;
	}
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	// This prod. graph's inherited attributes for a local
	public Lazy[] getLocalInheritedAttributes(final int localKey) {
		return localInheritedAttributes[localKey];
	}

	// This prod. graph's inherited attributes for a child
	public Lazy[] getChildInheritedAttributes(final int childKey) {
		return childInheritedAttributes[childKey];
	}

	// Create a copy
	public Node evalUndecorate(final DecoratedNode tn) {
		// Keeps s as stored and takes rest's undecorated form from the decorated node, so the copy
		// carries no decoration state.
		return new PrefactorGrammarsFlag(child_s, tn.childUndecoratedLazy(1));
	}

	// Must have forward
	@Override public boolean hasForward() { return true; }
	// Create a forward
	public Node evalForward(final DecoratedNode tn) {
		// The forward is the decorated rest child wrapped as a node, so forwarding and the rest
		// child refer to one decoration.
		return new NCmdArgs.DecorationSiteWrapper(tn.childDecorated(1));
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	// Is the local with this "local key" a forward lhs?
	public boolean getLocalIsForward(final int localKey) {
		// The local tables are all sized num_local_attrs; a key outside that range throws
		// ArrayIndexOutOfBoundsException.
		return localIsForward[localKey];
	}
	// Is the local with this "local key" decorable?
	public boolean isLocalDecorable(final int localKey) {
		return localDecorable[localKey];
	}
	// Grab the local that has this "local key"
	public Lazy getLocal(final int localKey) {
		return localAttributes[localKey];
	}
	// Grab the local that has this "local key"'s decoration site
	public Lazy getLocalDecSite(final int localKey) {
		return localDecSites[localKey];
	}

	// The number of local attrs
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	// Name of a local (in the order that they appear in the AST)
	public final String getNameOfLocalAttr(final int val) { return occurs_local[val]; }

	@Override
	public String getName() { return "silver:compiler:refactor:refactorGrammarsFlag"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

	// Synthesized attribute definitions
	static void initProductionAttributeDefinitions() {
	    // Must run before any decoration demands this slot, or getSynthesized returns null for it.
	    // The value is a cons cell whose head is s, left unforced, and whose tail is
	    // refactorGrammars on the decorated rest. For example, entries "a" then "b" give a list
	    // starting "a", "b", followed by whatever the last rest contributes.
	    synthesizedAttributes[silver.compiler.refactor.Init.silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs] = new Lazy() { public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return new ConsCell(context.childAsIsLazy(0), context.childDecoratedSynthesizedLazy(1, silver.compiler.refactor.Init.silver_compiler_refactor_refactorGrammars__ON__silver_util_cmdargs_CmdArgs));
		}
		public final NLocation getSourceLocation() {
			// Reported as the location of this equation when errors are traced to it.
			return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/BuildProcess.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(52), Integer.valueOf(610), Integer.valueOf(660));
		}
	 };

	}

	// Reflection
	public static final RTTIManager.Prodleton<PrefactorGrammarsFlag> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrefactorGrammarsFlag> {
		public Prodleton() { }

		@Override
		public PrefactorGrammarsFlag reify(final NAST origAST, final ConsCell rules,
						final TypeRep resultType, final NAST[] childASTs,
						final String[] annotationNames, final NAST[] annotationASTs) {

			// Names and ASTs are paired by position, so the two arrays must have equal length.
			assert(annotationNames.length == annotationASTs.length);

		    // Type-check the reified resultType
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
		    // The requested result type must unify with CmdArgs; otherwise a SilverError naming
		    // both types is thrown before any child is touched.
		    if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorGrammarsFlag AST.");
			}

			// Check the number of reified children
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:refactor:refactorGrammarsFlag expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Check the reified annotations
			final String[] expectedAnnotationNames = new String[]{
			};
			// The expected list is empty, so any supplied annotation name fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:refactor:refactorGrammarsFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			Object c_rest = null;

			// Each child is reified against its declared type, String then CmdArgs; a failure is
			// rethrown with the production name, child name, child count 2 and child index, so the
			// error shows which branch of the AST broke.
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:refactor:refactorGrammarsFlag", "s", 2, 0, e);
			}
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:refactor:refactorGrammarsFlag", "rest", 2, 1, e);
			}

			return new PrefactorGrammarsFlag(c_s, c_rest);
		}
		@Override
		public PrefactorGrammarsFlag constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, s then rest; the array needs at least two entries,
			// and anything past index 1 is ignored.
			int counter = 0;
			final Object c_s = children[counter]; counter++;
			final Object c_rest = children[counter]; counter++;
			counter = 0;
			return new PrefactorGrammarsFlag(c_s, c_rest);
		}
		@Override
		public String getName() { return "silver:compiler:refactor:refactorGrammarsFlag"; }
		@Override
		public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton () {
			return NCmdArgs.nonterminalton;
		}
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PrefactorGrammarsFlag> getProdleton() { return prodleton; }
	// Factory to grab the values from the array
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	public static final class Factory extends NodeFactory<NCmdArgs> {
		public Factory() { }

		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node from positions 0 and 1.
			return new PrefactorGrammarsFlag(false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Nested applications mirror getTypeUnparse: a two-parameter function type applied to
			// String, then CmdArgs, with CmdArgs as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
			}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		public final String toString() { return "silver:compiler:refactor:refactorGrammarsFlag"; }
	}
}
