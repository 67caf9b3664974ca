/*
 * Represents a list-of-element type as a Type node with one child, el, that forwards to an
 * application of the list type constructor to el. The static Lazy arrays hold the node's attribute
 * equations, shared by every instance; they are filled by initProductionAttributeDefinitions, and
 * until that runs every slot is null. A decorated instance passes the substitution and
 * boundVariables inherited attributes straight to el. It rebuilds itself around el's substituted
 * or flatRenamed result and prints as el's text in brackets. Prodleton and Factory build instances
 * from reflected ASTs or from plain child arrays.
 */
package silver.compiler.modification.list;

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
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlistType extends NType {
	public static final int i_el = 0;
	public static final String[] childNames = new String[] { "el" };
	public static final String[] childTypes = new String[] { "silver:compiler:definition:type:Type" };
	/**
	 * Local-attribute arrays below are sized by this count, so a zero count leaves them all empty
	 * without special cases.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Type nonterminal's inherited attribute numbering; only the substituted,
	 * flatRenamed and typepp slots are filled here, others stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// Must run before initProductionAttributeDefinitions writes into this row, otherwise those
		// stores throw a NullPointerException.
		childInheritedAttributes[i_el] = new Lazy[num_inh_attrs];   }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a lazy value or the demanded NType; getChild_el swaps in the demanded form on
	 * first access.
	 */
	private Object child_el;

	/**
	 * Every other constructor and builder funnels through here; _origin may be null and _isUnique
	 * defaults to false in the shorter forms.
	 */
	public PlistType(final NOriginInfo _origin, boolean _isUnique, final Object c_el) {
		super(_origin, _isUnique);
		this.child_el = c_el;
	}
	
	public PlistType(final NOriginInfo _origin, final Object c_el) {
		this(_origin, false, c_el);
	}
	
	public PlistType(boolean _isUnique, final Object c_el)
	{ this(null, _isUnique, c_el); }
	
	public PlistType(final Object c_el)
	{ this(null, false, c_el); }

	public final silver.compiler.definition.type.NType getChild_el() {
		silver.compiler.definition.type.NType undecorated = (silver.compiler.definition.type.NType) common.Util.demand(child_el);
		// Caching the demanded value means the child is evaluated at most once per node, and later
		// getChild_el calls return the same NType.
		child_el = undecorated;
		return undecorated;
	}

	/**
	 * A null array means no annotation change and returns this node itself; a non-null array must
	 * be empty because the production has no annotations, and yields a fresh non-unique copy.
	 */
	public final PlistType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0);
		// The copy keeps the origin and the child as stored, lazy or not, and drops uniqueness
		// since the two-argument constructor passes false.
		return new PlistType(origin, child_el);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "el";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_el();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_el;
			default: return null;
		}
	}

	/**
	 * Used when el is decorated, so its decoration comes from the forward rather than from this
	 * node, matching the argument slot evalForward builds.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// el is decorated as the second child of the forwarded appType
			case 0: return context -> context.forward().childDecorated(1);
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Uses the child's undecorated lazy value so undecorating does not force the child.
		return new PlistType(origin, context.childUndecoratedLazy(0));
	}

	public boolean hasForward() { return true; }

	/**
	 * Builds appType(listCtrType, el): the constructor node is the first child and the wrapped el
	 * is the second, which is why getChildDecSite points at childDecorated(1).
	 */
	public Node evalForward(final DecoratedNode context) {
		// The Thunk postpones decorating el until the forwarded appType first asks for its
		// argument, and the wrapper hands over the already decorated child instead of a new tree.
		return new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PlistCtrType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NType.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		}} )).duplicateForForwarding(context.getNode(), "Type.sv:12:14");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public final String getName() { return "silver:compiler:modification:list:listType"; }

	/**
	 * Deep copy: the new origin records this node, and the redex when one is given, with the
	 * notes; the child is copied recursively with no redex.
	 */
	public final NType duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if (redex != null)
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// getChild_el forces the child here, unlike updateOriginInfo, so duplicating always
		// evaluates el.
		return new silver.compiler.modification.list.PlistType(newOrigin, isUnique, ((silver.compiler.definition.type.NType) getChild_el()).duplicate(null, notes));
	}

	@Override
	public final NType updateOriginInfo(final NOriginInfo origin) {
		// Only the origin changes; uniqueness and the still-lazy child are carried over untouched.
		return new silver.compiler.modification.list.PlistType(origin, isUnique, child_el);
	}

	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }

	public static final RTTIManager.Prodleton<PlistType> prodleton = new Prodleton();

	public final RTTIManager.Prodleton<silver.compiler.modification.list.PlistType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.list.PlistType> {
		/**
		 * Checks run in order: result type, child count, annotation names, then child reification,
		 * so a wrong shape fails before any child is reified.
		 */
		public final silver.compiler.modification.list.PlistType reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			// Unification lets a resultType holding type variables accept Type; any other concrete
			// type fails here.
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listType AST.");
			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listType expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The expected name list is empty, so any annotation at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_el = null;
			// A failure in the child is rethrown with the production name, child name "el" and the
			// child's count and position, giving a traceable error path through nested
			// reifications.
			try { c_el = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]); } catch (common.exceptions.SilverException silverx) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listType", "el", 1, 0, silverx); }
			// The origin ties the new node to the source AST and rules, marked as made by
			// reification.
			return new silver.compiler.modification.list.PlistType(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_el);
		}

		/**
		 * Annotation values are ignored since the production takes none; only the first child
		 * value is read.
		 */
		public final silver.compiler.modification.list.PlistType constructDirect(final Object[] _childValues, final Object[] _annotationValues) {
			int i_ = 0;
			final Object c_el = _childValues[i_++];
			i_ = 0;
			return new silver.compiler.modification.list.PlistType(c_el);
		}

		public final String getName() { return "silver:compiler:modification:list:listType"; }

		public final common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type)";
		}

		public final int getChildCount() { return 1; }

		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return occurs_inh; }

		public final String[] getChildNames() { return childNames; }

		public final String[] getChildTypes() { return childTypes; }

		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as el and makes a non-unique node whose origin comes from the
			// calling context.
			return new silver.compiler.modification.list.PlistType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes a one-argument function from Type to Type: the function constructor
			// applied first to the parameter type, then to the result type.
			FunctionTypeRep ft1_ = new FunctionTypeRep(1, new String[0]);
			return new AppTypeRep(new AppTypeRep(ft1_, new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		public final String toString() { return "silver:compiler:modification:list:listType"; }

	}

	/**
	 * Fills the shared equation tables once; each Lazy is later evaluated against a specific
	 * DecoratedNode context, so the same object serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// el receives this node's substitution unchanged, a plain copy rule.
		childInheritedAttributes[i_el][silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
		}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
			}
		}
		;
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Rebuilds the list type around el's substituted result, passed as a lazy synthesized
			// value so el's substitution is only computed when the new node's child is demanded.
			return new silver.compiler.modification.list.PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
			}
		}
		;
		// Same shape as substituted: a new list type wrapping el's flatRenamed result, evaluated
		// lazily.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new silver.compiler.modification.list.PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
			}
		}
		;
		// el sees the same bound variables as this node, another copy rule.
		childInheritedAttributes[i_el][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
		}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
			}
		}
		;
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Computes "[" appended to (el's typepp appended to "]"); for an el whose typepp is
			// "Integer" the inner append gives "Integer]" and the outer gives "[Integer]".
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("["), new Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Wrapped in a Thunk so el's pretty-print is only produced when the outer append
				// needs its second operand.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type), new StringCatter("]") }, null);
			}} ) }, null);
		}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(39), Integer.valueOf(239), Integer.valueOf(276));
			}
		}
		;
	}

}
