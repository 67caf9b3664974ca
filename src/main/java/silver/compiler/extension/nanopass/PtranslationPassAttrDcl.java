/*
 * Models a declaration with seven children that names an attribute `a` and a target qualified
 * name, as one node kind of the AGDcl nonterminal. Its meaning comes through forwarding:
 * evalForward rewrites it to a defsAGDcl holding one attribute definition built by passDcl from
 * the local fName, the target's name, the inherited grammarName and the location of `a`.
 * initProductionAttributeDefinitions fills the shared static tables that every instance reads:
 * unparse, moduleNames, the local fName and two error checks. Those tables must be filled before
 * any instance's attributes are demanded. The nested Prodleton class rebuilds nodes from ASTs or
 * child arrays, and Factory builds them from a context's new construction origin.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTo_kwd;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Each child field may hold either a finished value or a thunk; only children `a` (a Name) and
 * `target` (a QName) are decorated, and the five token children are kept as plain values.
 */
public final class PtranslationPassAttrDcl extends NAGDcl {

	/**
	 * Child positions, used consistently by the switch methods, childNames, reify's childASTs
	 * indexes and Factory's children array; for example, i_a is 3, so childASTs[3] is reified as a
	 * Name and children[3] becomes `a`.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i__G_4 = 2;
	public static final int i_a = 3;
	public static final int i__G_2 = 4;
	public static final int i_target = 5;
	public static final int i__G_0 = 6;
	public static final String[] childNames;
	public static final String[] childTypes;
	public static final Lazy[][] childInheritedAttributes;
	static {
		// Order must match the index constants above, since getChildNames and error messages look
		// names up by those indexes.
		childNames = new String[] { "_G_6", "_G_5", "_G_4", "a", "_G_2", "target", "_G_0" };
		// Only the two decorable children carry a nonterminal type name; the token positions hold
		// null.
		childTypes = new String[] { null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null };
		// Only the `a` and `target` rows are allocated, sized to the inherited-attribute counts of
		// Name and QName; the token rows stay null, which matches isChildDecorable returning false
		// for them.
		childInheritedAttributes = new Lazy[7][];
		childInheritedAttributes[PtranslationPassAttrDcl.i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[PtranslationPassAttrDcl.i_target] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * The count includes the fName local, whose slot index comes from Init and is filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_translationPassAttrDcl;
	public static final String[] occurs_local;
	static {
		// getNameOfLocalAttr reads names from this array by local index.
		occurs_local = new String[PtranslationPassAttrDcl.num_local_attrs];
	}

	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes;
	static {
		// Sized for every AGDcl synthesized attribute, but only the slots written in
		// initProductionAttributeDefinitions get equations; getSynthesized returns null for every
		// other slot.
		synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	}

	public static final boolean[] localDecorable;
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	static {
		localDecorable = new boolean[PtranslationPassAttrDcl.num_local_attrs];
		localAttributes = new Lazy[PtranslationPassAttrDcl.num_local_attrs];
		localDecSites = new Lazy[PtranslationPassAttrDcl.num_local_attrs];
		localInheritedAttributes = new Lazy[PtranslationPassAttrDcl.num_local_attrs][];
	}

	/**
	 * Nothing in this class writes entries here, so the forward receives no inherited-attribute
	 * overrides from this node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward;
	static {
		localIsForward = new boolean[PtranslationPassAttrDcl.num_local_attrs];
	}

	/**
	 * One entry per child, all -1, so no child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PtranslationPassAttrDcl.num_local_attrs];

	/**
	 * Holds either the translation token or a thunk producing it.
	 */
	private Object child_translation;
	/**
	 * Util.demand forces a thunk if one is stored, and the result is written back so later calls
	 * skip evaluation; every getChild_ accessor below works the same way.
	 */
	@SuppressWarnings("unchecked")public final TTranslation_kwd getChild__G_6() { return (TTranslation_kwd) (this.child_translation = Util.demand(this.child_translation)); }

	private Object child_pass;
	@SuppressWarnings("unchecked")public final TPass_t getChild__G_5() { return (TPass_t) (this.child_pass = Util.demand(this.child_pass)); }

	private Object child_attrKwd;
	@SuppressWarnings("unchecked")public final TAttribute_kwd getChild__G_4() { return (TAttribute_kwd) (this.child_attrKwd = Util.demand(this.child_attrKwd)); }

	private Object child_a;
	@SuppressWarnings("unchecked")public final NName getChild_a() { return (NName) (this.child_a = Util.demand(this.child_a)); }

	private Object child_toKwd;
	@SuppressWarnings("unchecked")public final TTo_kwd getChild__G_2() { return (TTo_kwd) (this.child_toKwd = Util.demand(this.child_toKwd)); }

	private Object child_target;
	@SuppressWarnings("unchecked")public final NQName getChild_target() { return (NQName) (this.child_target = Util.demand(this.child_target)); }

	private Object child_semi;
	@SuppressWarnings("unchecked")public final TSemi_t getChild__G_0() { return (TSemi_t) (this.child_semi = Util.demand(this.child_semi)); }

	/**
	 * Children are stored exactly as given, unforced, so a thunk argument is only evaluated when
	 * its getter or getChild is first called.
	 */
	public PtranslationPassAttrDcl(final NOriginInfo origin, final boolean isUnique, final Object c_translation, final Object c_pass, final Object c_attrKwd, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		super(origin, isUnique);
		this.child_translation = c_translation;
		this.child_pass = c_pass;
		this.child_attrKwd = c_attrKwd;
		this.child_a = c_a;
		this.child_toKwd = c_toKwd;
		this.child_target = c_target;
		this.child_semi = c_semi;
	}

	/**
	 * Defaults isUnique to false.
	 */
	public PtranslationPassAttrDcl(final NOriginInfo origin, final Object c_translation, final Object c_pass, final Object c_attrKwd, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		this(origin, false, c_translation, c_pass, c_attrKwd, c_a, c_toKwd, c_target, c_semi);
	}

	/**
	 * Defaults the origin to null.
	 */
	public PtranslationPassAttrDcl(final boolean isUnique, final Object c_translation, final Object c_pass, final Object c_attrKwd, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		this(null, isUnique, c_translation, c_pass, c_attrKwd, c_a, c_toKwd, c_target, c_semi);
	}

	/**
	 * Defaults to both a null origin and isUnique false.
	 */
	public PtranslationPassAttrDcl(final Object c_translation, final Object c_pass, final Object c_attrKwd, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		this(null, c_translation, c_pass, c_attrKwd, c_a, c_toKwd, c_target, c_semi);
	}

	/**
	 * The node has no annotations: a null array returns this node unchanged, and any other array
	 * must be empty. In that case a copy is returned with the same origin and children but
	 * isUnique reset to false by the delegating constructor.
	 */
	public final PtranslationPassAttrDcl updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtranslationPassAttrDcl(this.origin, this.child_translation, this.child_pass, this.child_attrKwd, this.child_a, this.child_toKwd, this.child_target, this.child_semi);
	}

	/**
	 * Returns null for any index outside 0 to 6.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
		case PtranslationPassAttrDcl.i__G_6: return "_G_6";
		case PtranslationPassAttrDcl.i__G_5: return "_G_5";
		case PtranslationPassAttrDcl.i__G_4: return "_G_4";
		case PtranslationPassAttrDcl.i_a: return "a";
		case PtranslationPassAttrDcl.i__G_2: return "_G_2";
		case PtranslationPassAttrDcl.i_target: return "target";
		case PtranslationPassAttrDcl.i__G_0: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Tokens are never decorated, so only the two nonterminal children answer true.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case PtranslationPassAttrDcl.i_a: return true;
		case PtranslationPassAttrDcl.i_target: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, which also caches the forced value in the field.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case PtranslationPassAttrDcl.i__G_6: return this.getChild__G_6();
		case PtranslationPassAttrDcl.i__G_5: return this.getChild__G_5();
		case PtranslationPassAttrDcl.i__G_4: return this.getChild__G_4();
		case PtranslationPassAttrDcl.i_a: return this.getChild_a();
		case PtranslationPassAttrDcl.i__G_2: return this.getChild__G_2();
		case PtranslationPassAttrDcl.i_target: return this.getChild_target();
		case PtranslationPassAttrDcl.i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns whatever the field currently holds, thunk or value, without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case PtranslationPassAttrDcl.i__G_6: return this.child_translation;
		case PtranslationPassAttrDcl.i__G_5: return this.child_pass;
		case PtranslationPassAttrDcl.i__G_4: return this.child_attrKwd;
		case PtranslationPassAttrDcl.i_a: return this.child_a;
		case PtranslationPassAttrDcl.i__G_2: return this.child_toKwd;
		case PtranslationPassAttrDcl.i_target: return this.child_target;
		case PtranslationPassAttrDcl.i__G_0: return this.child_semi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	public Lazy getSynthesized(final int i) { return PtranslationPassAttrDcl.synthesizedAttributes[i]; }

	public Lazy[] getLocalInheritedAttributes(final int i) { return PtranslationPassAttrDcl.localInheritedAttributes[i]; }

	public Lazy[] getChildInheritedAttributes(final int i) { return PtranslationPassAttrDcl.childInheritedAttributes[i]; }

	/**
	 * Rebuilds the node from the undecorated forms of children 3 (`a`) and 5 (`target`) taken from
	 * the context, while the five token fields are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PtranslationPassAttrDcl(this.origin, this.child_translation, this.child_pass, this.child_attrKwd, context.childUndecoratedLazy(3), this.child_toKwd, context.childUndecoratedLazy(5), this.child_semi); }

	/**
	 * Always true, so attributes without an equation here are answered by the tree evalForward
	 * builds.
	 */
	public boolean hasForward() { return true; }

	/**
	 * Builds a one-element list holding an attrDef around a thunk, so defaultEnvItem and passDcl
	 * run only when that element is demanded. passDcl gets the local fName, target's name, the
	 * context's inherited grammarName and a's nameLoc, all passed lazily. duplicateForForwarding
	 * then copies the defsAGDcl with this node as the redex and the given label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PpassDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl), context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); } })), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Pass.sv:79:4");
	}

	public Lazy[] getForwardInheritedAttributes() { return PtranslationPassAttrDcl.forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int i) { return PtranslationPassAttrDcl.localIsForward[i]; }

	public boolean isLocalDecorable(final int i) { return PtranslationPassAttrDcl.localDecorable[i]; }

	public Lazy getLocal(final int i) { return PtranslationPassAttrDcl.localAttributes[i]; }

	public Lazy getLocalDecSite(final int i) { return PtranslationPassAttrDcl.localDecSites[i]; }

	public final int getNumberOfLocalAttrs() { return PtranslationPassAttrDcl.num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return PtranslationPassAttrDcl.occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:nanopass:translationPassAttrDcl"; }

	/**
	 * Uses an origin-and-redex record when a redex is given, otherwise a plain origin record, both
	 * carrying the notes. Only `a` and `target` are deep-duplicated, with a null redex; the token
	 * fields are shared with this node.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell notes) { return new PtranslationPassAttrDcl(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_translation, this.child_pass, this.child_attrKwd, this.getChild_a().duplicate((Node) null, notes), this.child_toKwd, this.getChild_target().duplicate((Node) null, notes), this.child_semi); }

	/**
	 * Replaces only the origin; isUnique and all seven stored children, forced or not, carry over
	 * as they are.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PtranslationPassAttrDcl(oi, this.isUnique, this.child_translation, this.child_pass, this.child_attrKwd, this.child_a, this.child_toKwd, this.child_target, this.child_semi);
	}

	/**
	 * Every instance reports the base type AGDcl, which Prodleton.reify also unifies against.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * Writes the equations into the static tables shared by all instances, so it must run before
	 * attributes are demanded. The collection slots are created only when still null, which lets
	 * several pieces, including the two errors pieces below, accumulate in one collection.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse equation chains string appends, each right-hand side wrapped in a thunk. If
		// `a` unparses to "foo" and `target` to "g:t", the result is "translation pass attribute
		// foo to g:t;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("translation pass attribute "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" to "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_target, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";") }, null); } }) }, null); } }) }, null); } }) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source position attached to this equation so runtime errors can point at the
				// declaration that defined it.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(94), Integer.valueOf(2659), Integer.valueOf(2751));
			}
		};
		// The collection is created only if absent, so pieces from elsewhere are not lost.
		if (PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(24), Integer.valueOf(2754), Integer.valueOf(2776));
			}
		});
		// The fName local joins the inherited grammarName, a colon and a's name; for grammar "g:h"
		// and name "p" it yields "g:h:p". Both the forward and the errors equations read it
		// through localAsIsLazy.
		PtranslationPassAttrDcl.localAttributes[Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inner append sits in a thunk, so `a` is only decorated for its name when the
				// outer append needs the second operand.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null); } }) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(64), Integer.valueOf(2780), Integer.valueOf(2842));
			}
		};
		// Same create-if-absent guard as for moduleNames, so the duplicate-binding piece joins any
		// other errors contributions.
		if (PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (((Integer) ((NodeFactory) Util.<Object>uncheckedCast((Object) new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); } }) }, null)).intValue() <= 1) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtranslationPassAttrDcl.i_a), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl), new StringCatter("' is already bound.") }, null); } }) }, null); } })); } }), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(12), Integer.valueOf(2845), Integer.valueOf(2997));
			}
		});
		// The guard repeats so this piece still finds a collection if the earlier block were
		// removed or reordered.
		if (PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)); } }))).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtranslationPassAttrDcl.i_target), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Target grammar '"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PtranslationPassAttrDcl.i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("' not found.") }, null); } }) }, null); } })); } }), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(12), Integer.valueOf(3000), Integer.valueOf(3174));
			}
		});
	}

	/**
	 * Runtime type information for this node kind. reify checks the result type, child count and
	 * annotations before converting each child AST, and constructDirect builds from an already
	 * evaluated child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtranslationPassAttrDcl> {
		@Override
		public PtranslationPassAttrDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and annotation ASTs must pair up one to one.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with AGDcl; otherwise a SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:translationPassAttrDcl AST.");
			}
			// Any AST with other than exactly seven children is rejected before any child is
			// reified.
			if (childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:nanopass:translationPassAttrDcl expected 7 child(ren), but got " + childASTs.length + ".");
			}
			// The node takes no annotations, so any supplied annotation name makes the arrays
			// differ and raises an error.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:translationPassAttrDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_translation = null;
			// Each child is reified against its expected type in order 0 to 6. A failure is
			// rethrown as a ChildReifyTraceException carrying the node name, the child's name, the
			// child count and the child's index, so the report shows which child failed.
			try {
				c_translation = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_6", 7, PtranslationPassAttrDcl.i__G_6, e);
			}
			Object c_pass = null;
			try {
				c_pass = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_5", 7, PtranslationPassAttrDcl.i__G_5, e);
			}
			Object c_attrKwd = null;
			try {
				c_attrKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_4", 7, PtranslationPassAttrDcl.i__G_4, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "a", 7, PtranslationPassAttrDcl.i_a, e);
			}
			Object c_toKwd = null;
			try {
				c_toKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_2", 7, PtranslationPassAttrDcl.i__G_2, e);
			}
			Object c_target = null;
			try {
				c_target = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "target", 7, PtranslationPassAttrDcl.i_target, e);
			}
			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassAttrDcl", "_G_0", 7, PtranslationPassAttrDcl.i__G_0, e);
			}
			// The origin records the source AST and rules with the reification marker; the
			// children are passed unforced.
			return new PtranslationPassAttrDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_translation, c_pass, c_attrKwd, c_a, c_toKwd, c_target, c_semi);
		}

		@Override
		public PtranslationPassAttrDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_translation = children[counter];
			counter++;
			final Object c_pass = children[counter];
			counter++;
			final Object c_attrKwd = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_toKwd = children[counter];
			counter++;
			final Object c_target = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PtranslationPassAttrDcl(c_translation, c_pass, c_attrKwd, c_a, c_toKwd, c_target, c_semi);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:translationPassAttrDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Parameter order in this signature matches the child indexes, and the result type is
			// AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:extension:nanopass:Pass_t silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:To_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 7;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return PtranslationPassAttrDcl.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PtranslationPassAttrDcl.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PtranslationPassAttrDcl.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtranslationPassAttrDcl.childInheritedAttributes;
		}
	}

	/**
	 * Shared factory instance; see Factory.invoke for how it builds nodes.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	@Override
	public RTTIManager.Prodleton<PtranslationPassAttrDcl> getProdleton() {
		return PtranslationPassAttrDcl.prodleton;
	}

	/**
	 * Single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PtranslationPassAttrDcl> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Children are taken by position and annotations are ignored. The origin is a new
		 * construction origin from the caller's context, and isUnique is false.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtranslationPassAttrDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the function type by applying a seven-argument FunctionTypeRep to each
			// parameter type in child order and then to the AGDcl result type, so the nesting
			// depth is eight AppTypeRep layers.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:To_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:translationPassAttrDcl";
		}
	}

}
