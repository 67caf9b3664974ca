/*
 * Handles a type class declaration of the form `class cl => id var { body }` as a node of the
 * AGDcl nonterminal. The Prodleton and the Factory build nodes either from a reflected AST or from
 * positional arguments. The instance methods expose the eight children and force each lazily held
 * child on first access. Static tables shared by every instance hold the attribute equations, and
 * initProductionAttributeDefinitions fills them: the locals fName, tv, supers and boundVars feed
 * the class definition in defs and five error checks, and also the environments and class context
 * passed down to the constraint list, name, type and body children. Decoration reads those tables
 * through the getters, so their entries stay null until the initializer has run.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassDef;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassPos;
import silver.compiler.definition.type.syntax.PtransitiveSuperContexts;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PcatMaybes;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.PindexOf;
import silver.core.PisLower;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * A production with no forward, so every attribute comes from an equation in the static tables.
 * Children 0, 2, 5 and 7 are the keyword, arrow and brace terminals, which are only stored and
 * passed along.
 */
public final class PtypeClassDcl extends NAGDcl {
	/**
	 * Child positions in source order. getChild, getChildLazy, isChildDecorable and the
	 * childInheritedAttributes rows all use these same numbers, so reordering one of them without
	 * the others would pair children with the wrong equations.
	 */
	public static final int i__G_7 = 0;
	public static final int i_cl = 1;
	public static final int i__G_5 = 2;
	public static final int i_id = 3;
	public static final int i_var = 4;
	public static final int i__G_2 = 5;
	public static final int i_body = 6;
	public static final int i__G_0 = 7;
	/**
	 * Names per child index; the underscore names belong to the four terminal children.
	 */
	public static final String[] childNames = new String[]{"_G_7", "cl", "_G_5", "id", "var", "_G_2", "body", "_G_0"};
	/**
	 * Nonterminal type name per child index. The terminal positions hold null, the same positions
	 * that isChildDecorable reports as not decorable.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:ClassBody", null};
	/**
	 * Sized from the count of locals declared for this production. occurs_local and the other
	 * per-local arrays below share this size and are indexed by Init keys such as those for fName,
	 * tv, supers, boundVars, headPreDefs and headDefs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One equation slot per synthesized attribute of AGDcl, filled by
	 * initProductionAttributeDefinitions; slots it never sets stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block allocates rows only for the four nonterminal children,
	 * so rows 0, 2, 5 and 7 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No equation in this class fills this table; hasForward is false, so there is no forward tree
	 * to give inherited attributes to.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 in every child slot: no child of this production has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value itself or a lazy wrapper. A getter forces it on
	 * first use and stores the forced result back here.
	 */
	private Object child_classKw;
	private Object child_cl;
	private Object child_arrow;
	private Object child_id;
	private Object child_var;
	private Object child_lcurly;
	private Object child_body;
	private Object child_rcurly;

	static {
		// Each row is sized to the inherited-attribute count of that child's nonterminal, so the
		// Init keys for the child's own type index it directly.
		childInheritedAttributes[i_cl] = new Lazy[NConstraintList.num_inh_attrs];
		childInheritedAttributes[i_id] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[i_var] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_body] = new Lazy[NClassBody.num_inh_attrs];
	}

	/**
	 * Shared descriptor that reflection uses to rebuild this production and to report its shape.
	 */
	public static final RTTIManager.Prodleton<PtypeClassDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeClassDcl> {

		public Prodleton() {
		}

		/**
		 * Rebuilds a node from a reflected AST. It checks the expected result type, a child count
		 * of 8 and an empty annotation list, then reifies each child against its declared type in
		 * order. A failure on child k is rethrown with that child's name and position k of 8.
		 */
		public PtypeClassDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] children, final String[] annotations_names, final silver.core.NAST[] annotations_values) {
			assert annotations_names.length == annotations_values.length;
			TypeRep reifyType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// unify succeeds only when resultType can be AGDcl, so a request for any other
			// nonterminal fails before any child is touched.
			if(!TypeRep.unify(resultType, reifyType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + reifyType.toString() + " production silver:compiler:definition:core:typeClassDcl AST.");
			// The count is checked before any indexing, so a short array gives this error rather
			// than an index exception.
			if(children.length != 8) throw new SilverError("Production silver:compiler:definition:core:typeClassDcl expected 8 child(ren), but got " + children.length + ".");
			final String[] expected_annotations_names = new String[]{};
			// The expected list is empty, so a single annotation name is enough to make
			// Arrays.equals false and raise the error.
			if(!Arrays.equals(annotations_names, expected_annotations_names)) throw new SilverError("Production silver:compiler:definition:core:typeClassDcl expected " + Util.namesToString(expected_annotations_names, "no") + " annotation(s), but got " + Util.namesToString(annotations_names, "none") + ".");
			Object reified_classKw = null;
			try {
				reified_classKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Class_kwd"), children[i__G_7]);
			} catch(SilverException silver__cxty__ex) {
				 // Wraps the cause so the error trail names this production, the child "_G_7" and
				 // its index 0 of 8. Each later block does the same with its own name and index.
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_7", 8, 0, silver__cxty__ex);
			}
			Object reified_c_cl = null;
			try {
				reified_c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), children[i_cl]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "cl", 8, 1, silver__cxty__ex);
			}
			Object reified_arrow = null;
			try {
				reified_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), children[i__G_5]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_5", 8, 2, silver__cxty__ex);
			}
			Object reified_c_id = null;
			try {
				reified_c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), children[i_id]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "id", 8, 3, silver__cxty__ex);
			}
			Object reified_c_var = null;
			try {
				reified_c_var = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), children[i_var]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "var", 8, 4, silver__cxty__ex);
			}
			Object reified_lcurly = null;
			try {
				reified_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), children[i__G_2]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_2", 8, 5, silver__cxty__ex);
			}
			Object reified_c_body = null;
			try {
				reified_c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), children[i_body]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "body", 8, 6, silver__cxty__ex);
			}
			Object reified_rcurly = null;
			try {
				reified_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), children[i__G_0]);
			} catch(SilverException silver__cxty__ex) {
				 throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_0", 8, 7, silver__cxty__ex);
			}

			// The origin marks the node as set from reification and records the AST and rules it
			// came from.
			return new PtypeClassDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), reified_classKw, reified_c_cl, reified_arrow, reified_c_id, reified_c_var, reified_lcurly, reified_c_body, reified_rcurly);
		}

		/**
		 * Takes children positionally in the order of the index constants. Annotation values are
		 * ignored because the production declares none, and the node gets no origin.
		 */
		public PtypeClassDcl constructDirect(final Object[] children, final Object[] annotations_values) {
			int c = 0;
			final Object reified_classKw = children[c++];
			final Object reified_c_cl = children[c++];
			final Object reified_arrow = children[c++];
			final Object reified_c_id = children[c++];
			final Object reified_c_var = children[c++];
			final Object reified_lcurly = children[c++];
			final Object reified_c_body = children[c++];
			final Object reified_rcurly = children[c++];

			int a = 0;

			return new PtypeClassDcl(reified_classKw, reified_c_cl, reified_arrow, reified_c_id, reified_c_var, reified_lcurly, reified_c_body, reified_rcurly);
		}
		public String getName() {
			return "silver:compiler:definition:core:typeClassDcl";
		}

		/**
		 * Every production of AGDcl points to the same nonterminal descriptor.
		 */
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * Source-like signature of the production, with the terminals shown as their literal text.
		 */
		public String getTypeUnparse() {
			return "top::AGDcl ::= 'class' cl::ConstraintList '=>' id::QNameType var::TypeExpr '{' body::ClassBody '}' ";
		}

		public int getChildCount() {
			return 8;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is not declared in this class, so the list comes from the AGDcl nonterminal
		 * class and is the same for all its productions.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Instances return the single shared descriptor, not a new one.
	 */
	public RTTIManager.Prodleton<PtypeClassDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Main constructor. It stores the eight children unforced, in the index order of the
	 * constants; the other constructors supply a null origin, false for isUniqueInvocation, or
	 * both.
	 */
	public PtypeClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object classKw, final Object c_cl, final Object arrow, final Object c_id, final Object c_var, final Object lcurly, final Object c_body, final Object rcurly) {
		super(origin, isUniqueInvocation);
		this.child_classKw = classKw;
		this.child_cl = c_cl;
		this.child_arrow = arrow;
		this.child_id = c_id;
		this.child_var = c_var;
		this.child_lcurly = lcurly;
		this.child_body = c_body;
		this.child_rcurly = rcurly;
	}

	public PtypeClassDcl(final NOriginInfo origin, final Object classKw, final Object c_cl, final Object arrow, final Object c_id, final Object c_var, final Object lcurly, final Object c_body, final Object rcurly) {
		this(origin, false, classKw, c_cl, arrow, c_id, c_var, lcurly, c_body, rcurly);
	}

	public PtypeClassDcl(final boolean isUniqueInvocation, final Object classKw, final Object c_cl, final Object arrow, final Object c_id, final Object c_var, final Object lcurly, final Object c_body, final Object rcurly) {
		this(null, isUniqueInvocation, classKw, c_cl, arrow, c_id, c_var, lcurly, c_body, rcurly);
	}

	public PtypeClassDcl(final Object classKw, final Object c_cl, final Object arrow, final Object c_id, final Object c_var, final Object lcurly, final Object c_body, final Object rcurly) {
		this(null, classKw, c_cl, arrow, c_id, c_var, lcurly, c_body, rcurly);
	}

	/**
	 * Forces the stored child and writes the result back, so later calls and getChild see the same
	 * object without forcing again. The other seven getters follow the same pattern, each with its
	 * own cast.
	 */
	public final TClass_kwd getChild__G_7() {
		TClass_kwd undecorating_child_classKw = (TClass_kwd) Util.demand(child_classKw);
		child_classKw = undecorating_child_classKw;
		return undecorating_child_classKw;
	}

	public final NConstraintList getChild_cl() {
		NConstraintList undecorating_child_cl = (NConstraintList) Util.demand(child_cl);
		child_cl = undecorating_child_cl;
		return undecorating_child_cl;
	}

	public final TCtxArrow_t getChild__G_5() {
		TCtxArrow_t undecorating_child_arrow = (TCtxArrow_t) Util.demand(child_arrow);
		child_arrow = undecorating_child_arrow;
		return undecorating_child_arrow;
	}

	public final NQNameType getChild_id() {
		NQNameType undecorating_child_id = (NQNameType) Util.demand(child_id);
		child_id = undecorating_child_id;
		return undecorating_child_id;
	}

	public final NTypeExpr getChild_var() {
		NTypeExpr undecorating_child_var = (NTypeExpr) Util.demand(child_var);
		child_var = undecorating_child_var;
		return undecorating_child_var;
	}

	public final TLCurly_t getChild__G_2() {
		TLCurly_t undecorating_child_lcurly = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = undecorating_child_lcurly;
		return undecorating_child_lcurly;
	}

	public final NClassBody getChild_body() {
		NClassBody undecorating_child_body = (NClassBody) Util.demand(child_body);
		child_body = undecorating_child_body;
		return undecorating_child_body;
	}

	public final TRCurly_t getChild__G_0() {
		TRCurly_t undecorating_child_rcurly = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = undecorating_child_rcurly;
		return undecorating_child_rcurly;
	}

	/**
	 * Returns true only for cl, id, var and body, the nonterminal children that receive inherited
	 * attributes; the order of the cases has no meaning.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 3:
			return true;
		case 6:
			return true;
		case 1:
			return true;
		case 4:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Forced access by index through the typed getters. Any index outside 0 to 7 gives null rather
	 * than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild__G_7();
		case 1:
			return this.getChild_cl();
		case 2:
			return this.getChild__G_5();
		case 3:
			return this.getChild_id();
		case 4:
			return this.getChild_var();
		case 5:
			return this.getChild__G_2();
		case 6:
			return this.getChild_body();
		case 7:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Same lookup as getChild, but returns the field as stored without forcing a lazy value.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.child_classKw;
		case 1:
			return this.child_cl;
		case 2:
			return this.child_arrow;
		case 3:
			return this.child_id;
		case 4:
			return this.child_var;
		case 5:
			return this.child_lcurly;
		case 6:
			return this.child_body;
		case 7:
			return this.child_rcurly;
		default:
			return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 8;
	}

	/**
	 * Direct lookup in the shared table; a slot with no equation gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int inhKey) {
		return localInheritedAttributes[inhKey];
	}

	public Lazy[] getChildInheritedAttributes(final int inhKey) {
		return childInheritedAttributes[inhKey];
	}

	/**
	 * Builds an undecorated copy of a decorated node. The nonterminal children come from the
	 * context's undecorated view, while the terminal fields and the origin are reused from this
	 * node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtypeClassDcl(
			this.origin,
			this.child_classKw,
			context.childUndecoratedLazy(i_cl),
			this.child_arrow,
			context.childUndecoratedLazy(i_id),
			context.childUndecoratedLazy(i_var),
			this.child_lcurly,
			context.childUndecoratedLazy(i_body),
			this.child_rcurly
		);
	}

	/**
	 * Tells the runtime to look up every attribute in this class's own tables.
	 */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:typeClassDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * With no forward, this always reads false unless something outside this class sets an entry.
	 */
	public boolean getLocalIsForward(final int inhKey) {
		return localIsForward[inhKey];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Looks up a local equation by its Init key; the key must be below num_local_attrs.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Gives the local's name, read from occurs_local at the same key.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:typeClassDcl";
	}

	/**
	 * Copies the node for a rewrite. With a redex the origin records both this node and the redex,
	 * otherwise only this node; the notes go into the origin. Nonterminal children are duplicated
	 * recursively with no redex, while the terminal children are shared.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeClassDcl(oi, isUnique, this.child_classKw, this.getChild_cl().duplicate(null, notes), this.child_arrow, this.getChild_id().duplicate(null, notes), this.getChild_var().duplicate(null, notes), this.child_lcurly, this.getChild_body().duplicate(null, notes), this.child_rcurly);
	}

	/**
	 * Keeps the children exactly as stored, including any still-lazy ones; only the origin
	 * changes.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PtypeClassDcl(oi, isUnique, this.child_classKw, this.child_cl, this.child_arrow, this.child_id, this.child_var, this.child_lcurly, this.child_body, this.child_rcurly);
	}

	/**
	 * Always the plain AGDcl type, which has no type parameters.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAGDcl> {
		/**
		 * Builds a node from positional arguments in child order 0 to 7, with an origin made from
		 * the caller's context; annotations are ignored.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtypeClassDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		/**
		 * Curried function type taking eight arguments, in child order, and returning AGDcl. Each
		 * AppTypeRep applies one more argument type to the FunctionTypeRep of arity 8.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new 
			BaseTypeRep("silver:compiler:definition:core:Class_kwd")), new 
			BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new 
			BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new 
			BaseTypeRep("silver:compiler:definition:core:QNameType")), new 
			BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new 
			BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new 
			BaseTypeRep("silver:compiler:definition:core:ClassBody")), new 
			BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new 
			BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:typeClassDcl";
		}
	}

	/**
	 * Installs every equation of this production into the shared static tables. Collection
	 * attributes get their starting value through setBase and added contributions through
	 * addPiece. The runtime joins a collection's base with all of its pieces.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins the children's unparses. With cl "Eq a", id "Ord", var "a" and body "x ::
		// a", the result is "class Eq a => Ord a", a newline, "{", a newline, "x :: a", a newline
		// and "}".
		PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("class "), new StringCatter(((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter(new StringCatter(" => "), new StringCatter(((StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType)), new StringCatter(new StringCatter(" "), new StringCatter(((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(new StringCatter("\n{\n"), new StringCatter(((StringCatter)context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody)), new StringCatter("\n}")))))))));
			}
			// Source position of this equation's definition, kept with the equation for
			// diagnostics; the later equations carry their own positions the same way.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(8), Integer.valueOf(16), Integer.valueOf(8), Integer.valueOf(93), Integer.valueOf(296), Integer.valueOf(373));
			}
		};
		// fName is the qualified class name: grammarName, then ":", then the name child's name.
		// For grammar "a:b" and class "Ord" it is "a:b:Ord". The inner append sits in a Thunk, so
		// it runs only when the outer append asks for it.
		PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(64), Integer.valueOf(407), Integer.valueOf(440));
			}
		};
		// The class's type variable: the first free variable of the declared type, or a fresh one of kind * if there is none
		PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			// tv is computed on demand from the typerep of the var child.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NTyVar>() {
					public final NTyVar eval() {
						// The free variables of the declared type, read by decorating the var
						// child's typerep with this node as its parent context.
						final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return ((ConsCell) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
							}
						});
						return ((NTyVar) new Thunk(new Thunk.Evaluable<NTyVar>() {
							public final NTyVar eval() {
								final Thunk<NTyVar> matchFail = new Thunk(new Thunk.Evaluable<NTyVar>() {
									public final NTyVar eval() {
										return ((NTyVar) new Thunk(new Thunk.Evaluable<NTyVar>() {
											public final NTyVar eval() {
												new Thunk(new Thunk.Evaluable<NTyVar>() {
													public final NTyVar eval() {
														return ((NTyVar) Util.<NTyVar>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:12:4\n"))));
													}
												});
												return ((NTyVar) (Util.<NodeFactory<NTyVar>>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null));
											}
										}).eval());
									}
								});
								// Matches on that list. A non-empty list gives its head; an empty
								// one falls through to matchFail, which makes a fresh variable of
								// kind *. For `class Ord a` the free variables are [a], so tv is
								// a, and any variables after the head are ignored.
								return (new common.PatternLazy<ConsCell, NTyVar>() {
									public final NTyVar eval(final DecoratedNode context, final ConsCell scrutineeIter) {
										final ConsCell scrutinee = scrutineeIter;
										if(!scrutineeIter.nil()) {
											// The head is taken lazily and cast to a type
											// variable; the list's elements are assumed to be
											// NTyVar.
											final Thunk<NTyVar> pvValue = new Thunk(new Thunk.Evaluable<NTyVar>() {
												public final NTyVar eval() {
													return ((NTyVar) scrutinee.head());
												}
											});
											new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return ((NTyVar) new Thunk(new Thunk.Evaluable<NTyVar>() {
												public final NTyVar eval() {
													final Thunk<NTyVar> matchFailInner = new Thunk(new Thunk.Evaluable<NTyVar>() {
														public final NTyVar eval() {
															return ((NTyVar) matchFail.eval());
														}
													});
													return ((NTyVar) new Thunk(new Thunk.Evaluable<NTyVar>() {
														public final NTyVar eval() {
															new Thunk(new Thunk.Evaluable<NTyVar>() {
																public final NTyVar eval() {
																	return ((NTyVar) matchFailInner.eval());
																}
															});
															return ((NTyVar) new Thunk(new Thunk.Evaluable<NTyVar>() {
																public final NTyVar eval() {
																	final Thunk<NTyVar> v = new Thunk(new Thunk.Evaluable<NTyVar>() {
																		public final NTyVar eval() {
																			return ((NTyVar) pvValue.eval());
																		}
																	});
																	return ((NTyVar) v.eval());
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
										// Reached only when the free variable list is empty.
										return ((NTyVar) matchFail.eval());
									}
								}).eval(context, ((ConsCell) matchExpr.eval()));
							}
						}).eval());
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(12), Integer.valueOf(4), Integer.valueOf(15), Integer.valueOf(7), Integer.valueOf(473), Integer.valueOf(566));
			}
		};
		// supers are the constraint list's contexts, that is, the superclass constraints written
		// before "=>". They go into the class definition and also to the body as its frame
		// contexts.
		PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(16), Integer.valueOf(33), Integer.valueOf(16), Integer.valueOf(44), Integer.valueOf(601), Integer.valueOf(612));
			}
		};
		// boundVars is the one-element list holding tv, passed lazily so that tv is worked out
		// only if the list's head is read.
		PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(17), Integer.valueOf(34), Integer.valueOf(17), Integer.valueOf(38), Integer.valueOf(695), Integer.valueOf(699));
			}
		};
		// The null check reuses a collection already in the slot, so pieces registered elsewhere
		// are kept; only the first definition creates the CAdefs object.
		if(PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			// The base of defs is this declaration's class definition followed by all the body's
			// defs, so the class's own entry comes first in the list.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// classDef receives grammarName, the name child's location, fName, supers,
						// tv, the kind of the declared type and the body's classMembers, each
						// passed lazily.
						return PclassDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The kind is read by decorating the var child's typerep and
								// asking for its kindrep.
								return new OriginContext(context.getNode(), null).attrAccessCopy((NKind) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
							}
						}), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody));
					}
				}), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(19), Integer.valueOf(14), Integer.valueOf(19), Integer.valueOf(123), Integer.valueOf(718), Integer.valueOf(827));
			}
		});
		// Same null-check pattern. Each of the five error pieces below adds its own list to the
		// errors collection, and an empty list adds nothing.
		if(PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// indexOf returns -1 when ":" is absent, which gives no error. For "Ord" the list
				// is empty; "x:Ord" gives 1 and reports "Class name must be unqualified." at the
				// name child.
				return ((PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)).intValue() == -1 ? common.ConsCell.nil : new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new StringCatter("Class name must be unqualified."));
					}
				}), common.ConsCell.nil)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(23), Integer.valueOf(4), Integer.valueOf(24), Integer.valueOf(63), Integer.valueOf(948), Integer.valueOf(1050));
			}
		});
		if(PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes the var child's type variable errors through unchanged.
				return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(27), Integer.valueOf(16), Integer.valueOf(27), Integer.valueOf(32), Integer.valueOf(1129), Integer.valueOf(1145));
			}
		});
		if(PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Counts the type declarations bound to fName in the inherited env. A count of one
				// is allowed; only two or more report "Type '<fName>' is already bound." at the
				// name child.
				return ((((Integer) (Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetTypeDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}
				})}, null)).intValue() > 1 ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Type \'"), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), new StringCatter("\' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(31), Integer.valueOf(4), Integer.valueOf(33), Integer.valueOf(11), Integer.valueOf(1207), Integer.valueOf(1337));
			}
		});
		if(PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Takes the first character of the name with substring(0, 1) and reports an error
				// when it is lower case. "ord" gives "o" and the message "Types must be
				// capitalized. Invalid class name ord", while "Ord" gives none.
				return (PisLower.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Psubstring.invoke(new OriginContext(context.getNode(), null), 0, 1, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType));
					}
				})).booleanValue() ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Types must be capitalized. Invalid class name "), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)}, null);
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(38), Integer.valueOf(11), Integer.valueOf(1360), Integer.valueOf(1496));
			}
		});
		if(PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)PtypeClassDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Detects a superclass cycle. It collects the transitive superclass contexts of
				// the declared type, starting from an empty list, maps each one to its class name,
				// drops the Nothing results with catMaybes and checks whether fName is among the
				// names. A match means the class reaches itself through its superclasses, as when
				// A requires B and B requires A.
				return (Pcontains.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PcatMaybes.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NMaybe>() {
									public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotes) {
										// Each context is decorated with this node as parent to
										// read contextClassName. That attribute is a Maybe String,
										// which is why catMaybes comes next.
										return ((NMaybe) ((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context));
									}
									public final AppTypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
									}
									public final String toString() {
										return "lambda at silver:compiler:definition:core:ClassDcl.sv:41:37";
									}
								}, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PtransitiveSuperContexts.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), common.ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl));
									}
								})}, null);
							}
						}));
					}
				})).booleanValue() ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Unlike the other checks, this error is attached to the whole declaration
						// rather than to the name child.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Cycle exists in superclass relationships."));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(41), Integer.valueOf(4), Integer.valueOf(43), Integer.valueOf(11), Integer.valueOf(1523), Integer.valueOf(1723));
			}
		});
		((CollectionAttribute)PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl]).setBase(new Lazy() {
			// headPreDefs starts empty. This slot is cast without a null check, so a collection
			// object must already be in it when this runs. With a nil base, the constraint list's
			// scope holds only what other pieces add.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(46), Integer.valueOf(17), Integer.valueOf(46), Integer.valueOf(19), Integer.valueOf(1796), Integer.valueOf(1798));
			}
		});
		((CollectionAttribute)PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl]).setBase(new Lazy() {
			// headDefs starts from the defs the constraint list produces.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(49), Integer.valueOf(14), Integer.valueOf(49), Integer.valueOf(21), Integer.valueOf(1865), Integer.valueOf(1872));
			}
		});
		((CollectionAttribute)PtypeClassDcl.localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl]).addPiece(new Lazy() {
			// Adds a current-instance definition built from grammarName, the name's location,
			// fName and the declared type. Only the body's env includes headDefs, so only the body
			// sees this entry.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
				}), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(50), Integer.valueOf(14), Integer.valueOf(50), Integer.valueOf(79), Integer.valueOf(1888), Integer.valueOf(1953));
			}
		});
		// Tells the constraint list it sits in a class head. classPos carries fName, the free
		// variables of the declared type and grammarName.
		PtypeClassDcl.childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PclassPos(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(52), Integer.valueOf(21), Integer.valueOf(52), Integer.valueOf(86), Integer.valueOf(1977), Integer.valueOf(2042));
			}
		};
		PtypeClassDcl.childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// A new scope holding headPreDefs over the declaration's env. The name, the type
				// and the body's constraint env all reuse this env through child 1.
				return new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(53), Integer.valueOf(11), Integer.valueOf(53), Integer.valueOf(44), Integer.valueOf(2055), Integer.valueOf(2088));
			}
		};
		PtypeClassDcl.childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The name child gets the env already computed for child 1, so cl, id and var
				// share one scope.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(55), Integer.valueOf(11), Integer.valueOf(55), Integer.valueOf(17), Integer.valueOf(2104), Integer.valueOf(2110));
			}
		};
		PtypeClassDcl.childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The type child gets the same env as the constraint list, as the name child does
				// above.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(56), Integer.valueOf(12), Integer.valueOf(56), Integer.valueOf(18), Integer.valueOf(2124), Integer.valueOf(2130));
			}
		};
		PtypeClassDcl.childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The body's env puts the constraint list's occursDefs over a new scope of
				// headDefs, which sits over the constraint list's env. The body therefore sees the
				// superclass and current-instance entries that the name and type children do not.
				return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(58), Integer.valueOf(13), Integer.valueOf(58), Integer.valueOf(68), Integer.valueOf(2148), Integer.valueOf(2203));
			}
		};
		PtypeClassDcl.childInheritedAttributes[6][Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// constraintEnv is the plain constraint-list env, without headDefs or occursDefs.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(59), Integer.valueOf(29), Integer.valueOf(2228), Integer.valueOf(2234));
			}
		};
		PtypeClassDcl.childInheritedAttributes[6][Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// classHead is the context of fName applied to the declared type, such as Ord a,
				// built with a fresh construction origin.
				return new PinstContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(60), Integer.valueOf(19), Integer.valueOf(60), Integer.valueOf(50), Integer.valueOf(2255), Integer.valueOf(2286));
			}
		};
		PtypeClassDcl.childInheritedAttributes[6][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// frameContexts are the supers, read as an already-evaluated value rather than as
				// a lazy one.
				return context.localAsIs(Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(61), Integer.valueOf(23), Integer.valueOf(61), Integer.valueOf(29), Integer.valueOf(2311), Integer.valueOf(2317));
			}
		};
	}

}
