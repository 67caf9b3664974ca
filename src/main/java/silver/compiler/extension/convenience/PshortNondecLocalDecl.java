/*
 * Represents the production statement of the form nondec local Name :: TypeExpr = Expr ; as a node
 * with eight children, and gives it meaning only by forwarding. evalForward rewrites it into a
 * PproductionStmtAppend of a PnondecLocalAttributeDcl and a PvalueEq that assigns the expression
 * to the same name. Children are stored as plain Objects that may be thunks; the typed getters
 * force them on first use and cache the result. Attribute tables are static arrays shared by every
 * instance and sized from Init counts; initProductionAttributeDefinitions adds no equations. The
 * nested Prodleton rebuilds the node from an AST by reflection, and Factory builds it from a raw
 * child array.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecLocalAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Extends NProductionStmt so it can stand wherever a production statement is accepted; getType
 * reports that nonterminal.
 */
public final class PshortNondecLocalDecl extends NProductionStmt {

// Constructor
	public PshortNondecLocalDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nk, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		// Children are kept exactly as passed, unevaluated, so building a node never forces a
		// thunk; forcing happens in the getChild_ getters.
		super(origin, isUniqueInvocation);
		this.child_nk = c_nk;
		this.child_lk = c_lk;
		this.child_a = c_a;
		this.child_ht = c_ht;
		this.child_te = c_te;
		this.child_eq = c_eq;
		this.child_v = c_v;
		this.child_sm = c_sm;
	}
	/**
	 * Convenience form that defaults isUniqueInvocation to false.
	 */
	public PshortNondecLocalDecl(final NOriginInfo origin, final Object c_nk, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		this(origin, false, c_nk, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}
	/**
	 * Convenience form with a null origin.
	 */
	public PshortNondecLocalDecl(final boolean isUniqueInvocation, final Object c_nk, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, isUniqueInvocation, c_nk, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}
	public PshortNondecLocalDecl(final Object c_nk, final Object c_lk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, c_nk, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}

// Children
	public static final int i_nk = 0;
	public static final int i_lk = 1;
	public static final int i_a = 2;
	public static final int i_ht = 3;
	public static final int i_te = 4;
	public static final int i_eq = 5;
	public static final int i_v = 6;
	public static final int i_sm = 7;
	/**
	 * Both arrays follow the i_ index order. childTypes is non-null only at the three positions 2,
	 * 4 and 6, which are also the only children isChildDecorable accepts.
	 */
	public static final String[] childNames = new String[]{"nk", "lk", "a", "ht", "te", "eq", "v", "sm"};
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
	private Object child_nk;
	public final TNondec_kwd getChild_nk() {
		// Util.demand evaluates a thunk, and writing the result back means later calls skip
		// evaluation. The cast throws ClassCastException if the stored child has another type; the
		// same pattern repeats in every getter below.
		TNondec_kwd tmp = (TNondec_kwd) Util.demand(child_nk);
		child_nk = tmp;
		return tmp;
	}
	private Object child_lk;
	public final TLocal_kwd getChild_lk() {
		TLocal_kwd tmp = (TLocal_kwd) Util.demand(child_lk);
		child_lk = tmp;
		return tmp;
	}
	private Object child_a;
	public final NName getChild_a() {
		NName tmp = (NName) Util.demand(child_a);
		child_a = tmp;
		return tmp;
	}
	private Object child_ht;
	public final TColonColon_t getChild_ht() {
		TColonColon_t tmp = (TColonColon_t) Util.demand(child_ht);
		child_ht = tmp;
		return tmp;
	}
	private Object child_te;
	public final NTypeExpr getChild_te() {
		NTypeExpr tmp = (NTypeExpr) Util.demand(child_te);
		child_te = tmp;
		return tmp;
	}
	private Object child_eq;
	public final TEqual_t getChild_eq() {
		TEqual_t tmp = (TEqual_t) Util.demand(child_eq);
		child_eq = tmp;
		return tmp;
	}
	private Object child_v;
	public final NExpr getChild_v() {
		NExpr tmp = (NExpr) Util.demand(child_v);
		child_v = tmp;
		return tmp;
	}
	private Object child_sm;
	public final TSemi_t getChild_sm() {
		TSemi_t tmp = (TSemi_t) Util.demand(child_sm);
		child_sm = tmp;
		return tmp;
	}
	/**
	 * Only Name (2), TypeExpr (4) and Expr (6) are decorable, and they need inherited-attribute
	 * tables. An out-of-range index answers false rather than throwing.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter. An index outside 0..7 yields null instead of an
	 * exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_nk();
			case 1: return getChild_lk();
			case 2: return getChild_a();
			case 3: return getChild_ht();
			case 4: return getChild_te();
			case 5: return getChild_eq();
			case 6: return getChild_v();
			case 7: return getChild_sm();
			default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so the result is a thunk unless a getter has
	 * already run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_nk;
			case 1: return child_lk;
			case 2: return child_a;
			case 3: return child_ht;
			case 4: return child_te;
			case 5: return child_eq;
			case 6: return child_v;
			case 7: return child_sm;
			default: return null;
		}
	}
	/**
	 * These children are decorated inside the forward tree, not on this node, so each site walks
	 * into the forward. For index 2, forward child 0 (the declaration) holds the Name at its child
	 * 3. For index 4, the TypeExpr is at child 5 of that same declaration. For index 6, forward
	 * child 1 (the PvalueEq) holds the Expr at its child 2. These indices must change together
	 * with the argument order in evalForward.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
			case 2: return new Lazy() { public Object eval(final DecoratedNode context) {
				return ((DecoratedNode)(((DecoratedNode)(((DecoratedNode)context.forward()).childDecorated(0))).childDecorated(3)));
			}};
			case 4: return new Lazy() { public Object eval(final DecoratedNode context) {
				return ((DecoratedNode)(((DecoratedNode)(((DecoratedNode)context.forward()).childDecorated(0))).childDecorated(5)));
			}};
			case 6: return new Lazy() { public Object eval(final DecoratedNode context) {
				return ((DecoratedNode)(((DecoratedNode)(((DecoratedNode)context.forward()).childDecorated(1))).childDecorated(2)));
			}};
			default: return null;
		}
	}

	/**
	 * Must agree with childNames, the constructor arity and the Prodleton's getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 8;
	}

	/**
	 * Lookups index the static arrays directly, so an index outside the NProductionStmt attribute
	 * numbering throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * Static, so every instance shares one set of equations, filled by index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDecl][];
	/**
	 * Has eight slots, one per child, but only the decorable children receive an array; the
	 * terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_v] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * The local attribute tables below are all sized by this Init count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	/**
	 * Decorable children are replaced by their undecorated lazy forms from the context, while
	 * terminal children are reused as stored. The nine-argument constructor used here sets
	 * isUniqueInvocation to false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PshortNondecLocalDecl(this.origin, this.child_nk, this.child_lk, context.childUndecoratedLazy(i_a), this.child_ht, context.childUndecoratedLazy(i_te), this.child_eq, context.childUndecoratedLazy(i_v), this.child_sm);
	}
	/**
	 * Always true, so every attribute this node lacks comes from evalForward.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the two-statement replacement. A synthesized attribute keyword gets its location from
	 * the ambient parsed origin when one exists, or a bogus location otherwise. Name and TypeExpr
	 * are passed as DecorationSiteWrappers around this node's already decorated children, and the
	 * terminals are reused through childAsIsLazy. The whole tree is then marked by
	 * duplicateForForwarding with this node as redex and a source-position note.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnondecLocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// PfromMaybe takes the bogusLoc thunk as its default and the getParsedOriginLocation
			// result as the maybe, so the default is used only when no parsed location is found.
			return new TAttribute_kwd(new StringCatter("attribute"), (NLocation)(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
		}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps the Name decorated as this node's child 2, so the declaration reuses that
			// decoration; getChildDecSite case 2 points at this same slot.
			return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode)(context.childDecorated(2)));
		}}), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps the decorated TypeExpr child in the same way, matching decoration site case 4.
			return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode)(context.childDecorated(4)));
		}}), context.childAsIsLazy(7)), new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (Lazy)(Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)))), context.childAsIsLazy(5), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps the decorated value Expr, matching decoration site case 6.
			return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode)(context.childDecorated(6)));
		}}), context.childAsIsLazy(7))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:58:4");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(int i) { return localIsForward[i]; }
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public boolean isLocalDecorable(int i) { return localDecorable[i]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

// Attribute definitions
	static void initProductionAttributeDefinitions() {
	}
	public String getName() { return "silver:compiler:extension:convenience:shortNondecLocalDecl"; }
	/**
	 * The new origin records this node, plus the redex when one is given. Only the three decorable
	 * children are deep-duplicated, which forces them; terminal children are shared unforced.
	 */
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		Object o ;
		if ( redex != null ) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PshortNondecLocalDecl((NOriginInfo) o, this.isUnique, this.child_nk, this.child_lk, this.getChild_a().duplicate(null, notes), this.child_ht, this.getChild_te().duplicate(null, notes), this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
	}
	/**
	 * Shallow copy with a replaced origin: children, including unevaluated thunks, are shared and
	 * not forced.
	 */
	public NProductionStmt updateOriginInfo(NOriginInfo other) {
		return new PshortNondecLocalDecl(other, this.isUnique, this.child_nk, this.child_lk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
	}

	// Type of the node
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	public RTTIManager.Prodleton<PshortNondecLocalDecl> getProdleton() { return prodleton; }

	/**
	 * One static instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PshortNondecLocalDecl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecLocalDecl> {

		public String getName() { return "silver:compiler:extension:convenience:shortNondecLocalDecl"; }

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
			return NProductionStmt.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PshortNondecLocalDecl.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PshortNondecLocalDecl.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PshortNondecLocalDecl.childInheritedAttributes;
		}


		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Lists the child types in constructor order, followed by the result type, and must
			// stay consistent with Factory.getType.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Local_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
	
		public Prodleton() {
			super();
		}

		/**
		 * Reads children strictly in i_ order and ignores annos. The result has a null origin and
		 * isUniqueInvocation false. A children array shorter than eight throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PshortNondecLocalDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_nk = children[counter]; counter++;
			final Object c_lk = children[counter]; counter++;
			final Object c_a = children[counter]; counter++;
			final Object c_ht = children[counter]; counter++;
			final Object c_te = children[counter]; counter++;
			final Object c_eq = children[counter]; counter++;
			final Object c_v = children[counter]; counter++;
			final Object c_sm = children[counter]; counter++;
			counter = 0;
			return new PshortNondecLocalDecl(c_nk, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
		}

		@Override
		public PshortNondecLocalDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			// Ensure we are constructing the right type; this needs to be verified before reifying children
			TypeRep t1 = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Checked before any child is reified, so a wrong result type fails without evaluating
			// child ASTs.
			if (!TypeRep.unify(resultType, t1)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+t1.toString()+" production silver:compiler:extension:convenience:shortNondecLocalDecl AST.");
			}

			// Ensure right length of children
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:extension:convenience:shortNondecLocalDecl expected 8 child(ren), but got " + childASTs.length + ".");
			}

			// Ensure no annotations were given
			final String[] expectedAnnotationNames = {  };
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:convenience:shortNondecLocalDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_nk = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child's name, the arity 8 and its index 0, so the trace shows
			// which child failed; the same pattern repeats for each child below.
			try { c_nk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "nk", 8, 0, e); }

			Object c_lk = null;
			try { c_lk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Local_kwd"), childASTs[1]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "lk", 8, 1, e); }

			Object c_a = null;
			try { c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "a", 8, 2, e); }

			Object c_ht = null;
			try { c_ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "ht", 8, 3, e); }

			Object c_te = null;
			try { c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "te", 8, 4, e); }

			Object c_eq = null;
			try { c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "eq", 8, 5, e); }

			Object c_v = null;
			try { c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "v", 8, 6, e); }

			Object c_sm = null;
			try { c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "sm", 8, 7, e); }

			// The origin records the source AST and the rules list, tagged as coming from
			// reification.
			PshortNondecLocalDecl result = new PshortNondecLocalDecl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nk, c_lk, c_a, c_ht, c_te, c_eq, c_v, c_sm);

			return result;
		}
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

// Factory for reifiedWithChildren
	public static final class Factory extends NodeFactory<NProductionStmt> {

		// Execute a reification with raw values
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children by position, ignores annotations, sets isUniqueInvocation to false,
			// and draws the origin from the caller's context.
			return new PshortNondecLocalDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		// Type of the node
		public final AppTypeRep getType() {
			// Describes a curried function type: a FunctionTypeRep of arity 8 with no annotation
			// names is applied to each child type in order, and finally to the ProductionStmt
			// result type.
			return
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new AppTypeRep(
											new AppTypeRep(
												new AppTypeRep(
													new FunctionTypeRep(
														8,
														new String[] { }
													),
													new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")
												),
												new BaseTypeRep("silver:compiler:definition:core:Local_kwd")
											),
											new BaseTypeRep("silver:compiler:definition:core:Name")
										),
										new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")
									),
									new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
								),
								new BaseTypeRep("silver:compiler:definition:core:Equal_t")
							),
							new BaseTypeRep("silver:compiler:definition:core:Expr")
						),
						new BaseTypeRep("silver:compiler:definition:core:Semi_t")
					),
					new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
				);
		}

		/**
		 * Prints the production's full name, the same string getName returns.
		 */
		public final String toString() { return "silver:compiler:extension:convenience:shortNondecLocalDecl"; }
	}
}
