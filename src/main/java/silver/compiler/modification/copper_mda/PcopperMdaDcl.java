/*
 * Defines one production of the AGDcl nonterminal with eight children: keyword, name, left paren,
 * qualified name, right paren, left brace, parser components and right brace. Children are stored
 * as Object, so a child may be a deferred value until a typed getter forces it and caches the
 * result. Only the name, the qualified name and the components (indices 1, 3, 6) are decorable and
 * get inherited-attribute arrays; the terminal children are passed along unchanged. The production
 * has no forward and no annotations. Instances come from four constructors, from the Factory given
 * an OriginContext, or from the Prodleton, which rebuilds one from an AST by reifying each child
 * in order.
 */
package silver.compiler.modification.copper_mda;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production copperMdaDcl of AGDcl.
 */
public final class PcopperMdaDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * These indices fix the child order; childNames, childTypes, the switch statements and every
	 * constructor call use the same positions.
	 */
	public static final int i_kwd = 0;
	public static final int i_n = 1;
	public static final int i_lp = 2;
	public static final int i_orig = 3;
	public static final int i_rp = 4;
	public static final int i_lb = 5;
	public static final int i_m = 6;
	public static final int i_rb = 7;
	public static final String[] childNames = {"kwd", "n", "lp", "orig", "rp", "lb", "m", "rb"};
	/**
	 * Null entries mark terminal children, which have no nonterminal type to decorate.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:modification:copper:ParserComponents", null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_copperMdaDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but the static block fills only indices 1, 3 and 6; terminal slots stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		// Each array is sized by that child's nonterminal inherited-attribute count, so equations
		// indexed by attribute number fit.
		childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_orig] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_m] = new Lazy[silver.compiler.modification.copper.NParserComponents.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Eight entries of -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor ends here; a null origin or false isUnique is filled in by the
	 * shorter forms.
	 */
	public PcopperMdaDcl(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_n, final Object c_lp, final Object c_orig, final Object c_rp, final Object c_lb, final Object c_m, final Object c_rb) {
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_n = c_n;
		this.child_lp = c_lp;
		this.child_orig = c_orig;
		this.child_rp = c_rp;
		this.child_lb = c_lb;
		this.child_m = c_m;
		this.child_rb = c_rb;
	}

	public PcopperMdaDcl(final NOriginInfo origin, final Object c_kwd, final Object c_n, final Object c_lp, final Object c_orig, final Object c_rp, final Object c_lb, final Object c_m, final Object c_rb) {
		this(origin, false, c_kwd, c_n, c_lp, c_orig, c_rp, c_lb, c_m, c_rb);
	}

	public PcopperMdaDcl(final boolean isUnique, final Object c_kwd, final Object c_n, final Object c_lp, final Object c_orig, final Object c_rp, final Object c_lb, final Object c_m, final Object c_rb) {
		this(null, isUnique, c_kwd, c_n, c_lp, c_orig, c_rp, c_lb, c_m, c_rb);
	}

	public PcopperMdaDcl(final Object c_kwd, final Object c_n, final Object c_lp, final Object c_orig, final Object c_rp, final Object c_lb, final Object c_m, final Object c_rb) {
		this(null, false, c_kwd, c_n, c_lp, c_orig, c_rp, c_lb, c_m, c_rb);
	}

	private Object child_kwd;
	public final silver.compiler.modification.copper_mda.TCopperMDA getChild_kwd() {
		// Forces the stored value through Util.demand, casts it, and writes it back so later calls
		// skip the forcing; a value of the wrong type throws ClassCastException here.
		final silver.compiler.modification.copper_mda.TCopperMDA result = (silver.compiler.modification.copper_mda.TCopperMDA) Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	private Object child_n;
	public final silver.compiler.definition.core.NName getChild_n() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_n);
		child_n = result;
		return result;
	}

	private Object child_lp;
	public final silver.compiler.definition.core.TLParen_t getChild_lp() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(child_lp);
		child_lp = result;
		return result;
	}

	private Object child_orig;
	public final silver.compiler.definition.core.NQName getChild_orig() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_orig);
		child_orig = result;
		return result;
	}

	private Object child_rp;
	public final silver.compiler.definition.core.TRParen_t getChild_rp() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(child_rp);
		child_rp = result;
		return result;
	}

	private Object child_lb;
	public final silver.compiler.definition.core.TLCurly_t getChild_lb() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child_lb);
		child_lb = result;
		return result;
	}

	private Object child_m;
	public final silver.compiler.modification.copper.NParserComponents getChild_m() {
		final silver.compiler.modification.copper.NParserComponents result = (silver.compiler.modification.copper.NParserComponents) Util.demand(child_m);
		child_m = result;
		return result;
	}

	private Object child_rb;
	public final silver.compiler.definition.core.TRCurly_t getChild_rb() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child_rb);
		child_rb = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		// Index 6 gives "m"; any index outside 0 to 7 gives null instead of throwing.
		switch (index) {
			case 0: return "kwd";
			case 1: return "n";
			case 2: return "lp";
			case 3: return "orig";
			case 4: return "rp";
			case 5: return "lb";
			case 6: return "m";
			case 7: return "rb";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		// Must agree with the static block: only children 1, 3 and 6 have inherited-attribute
		// arrays.
		switch (index) {
			case 1: return true;
			case 3: return true;
			case 6: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		// Goes through the typed getters, so getChild(6) forces child_m, caches it, and returns an
		// NParserComponents.
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_n();
			case 2: return getChild_lp();
			case 3: return getChild_orig();
			case 4: return getChild_rp();
			case 5: return getChild_lb();
			case 6: return getChild_m();
			case 7: return getChild_rb();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so a deferred child stays deferred.
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_n;
			case 2: return child_lp;
			case 3: return child_orig;
			case 4: return child_rp;
			case 5: return child_lb;
			case 6: return child_m;
			case 7: return child_rb;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has its own decoration site, so every index gives null.
		return null;
	}

	public final int getNumberOfChildren() {
		return 8;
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

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Keeps the terminal children as stored and asks the decorated context for undecorated
		// versions of children 1, 3 and 6, yielding a new undecorated node with a false isUnique.
		return new PcopperMdaDcl(origin, false, child_kwd, context.childUndecoratedLazy(1), child_lp, context.childUndecoratedLazy(3), child_rp, child_lb, context.childUndecoratedLazy(6), child_rb);
	}

	public boolean hasForward() {
		// Decoration never asks evalForward for a tree because this stays false.
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper_mda:copperMdaDcl erroneously claimed to forward");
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

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:modification:copper_mda:copperMdaDcl";
	}

	/**
	 * With a redex, origin info records both this node and the redex; without one, only this node.
	 */
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only the three decorable children are duplicated, with a null redex and the same notes;
		// terminal children are reused as stored.
		return new PcopperMdaDcl(oi, isUnique, child_kwd, ((common.Tracked) getChild_n()).duplicate(null, notes), child_lp, ((common.Tracked) getChild_orig()).duplicate(null, notes), child_rp, child_lb, ((common.Tracked) getChild_m()).duplicate(null, notes), child_rb);
	}

	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Shares all eight child values, forced or not, and changes only the origin info.
		return new PcopperMdaDcl(oi, isUnique, child_kwd, child_n, child_lp, child_orig, child_rp, child_lb, child_m, child_rb);
	}

	public final TypeRep getType() {
		// A new type object comes back on every call.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PcopperMdaDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcopperMdaDcl> {
		@Override
		public PcopperMdaDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are on; otherwise mismatched annotation arrays go on to
			// the name comparison below.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Throws when the requested type cannot unify with AGDcl, before any child is
			// examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper_mda:copperMdaDcl AST.");
			}
			// For example, seven child ASTs fail here with "expected 8 child(ren), but got 7."
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:copperMdaDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// An empty expected list means any annotation at all makes reification fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:copperMdaDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			// Children are reified in index order; the first failure is wrapped with the child
			// name, the total of 8 and its index, and the children after it are never reified.
			try {
				c_kwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper_mda:CopperMDA"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "kwd", 8, 0, ex);
			}
			Object c_n = null;
			try {
				c_n = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "n", 8, 1, ex);
			}
			Object c_lp = null;
			try {
				c_lp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "lp", 8, 2, ex);
			}
			Object c_orig = null;
			try {
				c_orig = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "orig", 8, 3, ex);
			}
			Object c_rp = null;
			try {
				c_rp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "rp", 8, 4, ex);
			}
			Object c_lb = null;
			try {
				c_lb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "lb", 8, 5, ex);
			}
			Object c_m = null;
			try {
				c_m = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:ParserComponents"), childASTs[6]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "m", 8, 6, ex);
			}
			Object c_rb = null;
			try {
				c_rb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:copperMdaDcl", "rb", 8, 7, ex);
			}
			// The origin points at the source AST and the rules, marked as coming from
			// reification.
			return new PcopperMdaDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_n, c_lp, c_orig, c_rp, c_lb, c_m, c_rb);
		}

		@Override
		public PcopperMdaDcl constructDirect(final Object[] children, final Object[] annos) {
			// Takes children by position 0 to 7 with a null origin and false isUnique; the annos
			// array is never read.
			return new PcopperMdaDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:copperMdaDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Mirrors the eight child types and the AGDcl result in declaration order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:modification:copper_mda:CopperMDA silver:compiler:definition:core:Name silver:compiler:definition:core:LParen_t silver:compiler:definition:core:QName silver:compiler:definition:core:RParen_t silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:ParserComponents silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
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

	public RTTIManager.Prodleton<PcopperMdaDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and children are read by position, so
			// the array must hold at least eight entries.
			return new PcopperMdaDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final TypeRep getType() {
			// Builds the type as a curried application: an eight-argument function type with no
			// named parameters, applied in turn to the eight child types and then to the AGDcl
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper_mda:CopperMDA")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:ParserComponents")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper_mda:copperMdaDcl";
		}
	}
}
