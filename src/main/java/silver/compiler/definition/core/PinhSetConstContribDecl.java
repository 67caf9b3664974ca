/*
 * Models a parsed `inhset Q <- { inhs };` declaration as a node of the AGDcl nonterminal, with
 * seven children and a location annotation. Children are kept as possibly unevaluated objects, and
 * the typed getters force them on first access. getChild and getChildLazy expose them by the index
 * constants. The equations for unparse, for an inherited attribute of the inhs child and for two
 * error pieces sit in static Lazy tables that every instance shares;
 * initProductionAttributeDefinitions fills those tables and must run before any node is decorated.
 * Prodleton rebuilds a node from an AST or from plain arrays, and Factory builds one from
 * positional arrays and reports the constructor's function type.
 */
package silver.compiler.definition.core;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.flow.syntax.NFlowSpecInhs;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.syntax.TInhSetLCurly_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PinhSetConstContribDecl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child index constants. They follow the constructor's parameter order and the childTypes
	 * array, so index 1 is q and index 4 is inhs; the remaining indices are the keyword and
	 * punctuation tokens.
	 */
	public static final int i__G_6 = 0;
	public static final int i_q = 1;
	public static final int i__G_4 = 2;
	public static final int i__G_3 = 3;
	public static final int i_inhs = 4;
	public static final int i__G_1 = 5;
	public static final int i__G_0 = 6;
	/**
	 * Declared type name for each child index. Only the two nonterminal children, 1 and 4, have
	 * entries; token children are null.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:core:QNameType",null,null,"silver:compiler:definition:flow:syntax:FlowSpecInhs",null,null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhSetConstContribDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NAGDcl's inherited attribute numbers. This production has no forward, so these
	 * entries are only reached through getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	/**
	 * Indexed by NAGDcl's synthesized attribute numbers; a null slot means this production gives
	 * no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * One row per child. The static block gives arrays only to rows 1 and 4, so the token rows
	 * stay null and hold no inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinhSetConstContribDecl.num_local_attrs][];
	/**
	 * -1 for each of the seven children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PinhSetConstContribDecl.num_local_attrs];
	static {
		// Sized by the child's own nonterminal, so indices taken from QNameType's attribute
		// numbering fit; row 4 below is sized the same way from FlowSpecInhs.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.flow.syntax.NFlowSpecInhs.num_inh_attrs];
	}
	/**
	 * Each child field holds either a ready value or something still to be demanded. The getters
	 * overwrite it with the demanded result.
	 */
	private Object child_kwd;
	private Object child_q;
	private Object child_contains;
	private Object child_lcurly;
	private Object child_inhs;
	private Object child_rcurly;
	private Object child_semi;

	/**
	 * origin is accepted but not stored by this constructor; only the location goes to the
	 * superclass.
	 */
	public PinhSetConstContribDecl (final NOriginInfo origin, final Object c_kwd, final Object c_q, final Object c_contains, final Object c_lcurly, final Object c_inhs, final Object c_rcurly, final Object c_semi, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_kwd = c_kwd;
		this.child_q = c_q;
		this.child_contains = c_contains;
		this.child_lcurly = c_lcurly;
		this.child_inhs = c_inhs;
		this.child_rcurly = c_rcurly;
		this.child_semi = c_semi;
	}

	/**
	 * Same as the full constructor with a null origin, which Factory, reify and constructDirect
	 * all use.
	 */
	public PinhSetConstContribDecl (final Object c_kwd, final Object c_q, final Object c_contains, final Object c_lcurly, final Object c_inhs, final Object c_rcurly, final Object c_semi, final Object a_silver_core_location) {
		this(null, c_kwd, c_q, c_contains, c_lcurly, c_inhs, c_rcurly, c_semi, a_silver_core_location);
	}

	/**
	 * The demanded result is written back into the field, so later calls read the stored value
	 * instead of demanding again; the cast fails if the child is not the expected token type.
	 */
	public final silver.compiler.definition.core.TInhSet_kwd getChild__G_6() {
		return (silver.compiler.definition.core.TInhSet_kwd)(child_kwd = Util.demand(child_kwd));
	}
	public final silver.compiler.definition.core.NQNameType getChild_q() {
		return (silver.compiler.definition.core.NQNameType)(child_q = Util.demand(child_q));
	}
	public final silver.compiler.definition.core.TContains_t getChild__G_4() {
		return (silver.compiler.definition.core.TContains_t)(child_contains = Util.demand(child_contains));
	}
	public final TInhSetLCurly_t getChild__G_3() {
		return (TInhSetLCurly_t)(child_lcurly = Util.demand(child_lcurly));
	}
	public final NFlowSpecInhs getChild_inhs() {
		return (NFlowSpecInhs)(child_inhs = Util.demand(child_inhs));
	}
	public final silver.compiler.definition.core.TRCurly_t getChild__G_1() {
		return (silver.compiler.definition.core.TRCurly_t)(child_rcurly = Util.demand(child_rcurly));
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		return (silver.compiler.definition.core.TSemi_t)(child_semi = Util.demand(child_semi));
	}

	/**
	 * Returns the forced child for an index constant; any other index gives null rather than an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_6: return getChild__G_6();
			case i_q: return getChild_q();
			case i__G_4: return getChild__G_4();
			case i__G_3: return getChild__G_3();
			case i_inhs: return getChild_inhs();
			case i__G_1: return getChild__G_1();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the caller may get an undemanded value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_6: return child_kwd;
			case i_q: return child_q;
			case i__G_4: return child_contains;
			case i__G_3: return child_lcurly;
			case i_inhs: return child_inhs;
			case i__G_1: return child_rcurly;
			case i__G_0: return child_semi;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 7;
	}
	public Lazy getSynthesized(final int index) {
		return PinhSetConstContribDecl.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key){
		return PinhSetConstContribDecl.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PinhSetConstContribDecl.childInheritedAttributes[key];
	}
	/**
	 * Always false, so decoration never calls evalForward.
	 */
	public boolean hasForward(){
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward.
	 */
	public Node evalForward(final DecoratedNode context){
		throw new SilverInternalError("Production silver:compiler:definition:core:inhSetConstContribDecl erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index){
		return PinhSetConstContribDecl.forwardInheritedAttributes[index];
	}
	/**
	 * The key is a local attribute number from Init's count for this production; the table has
	 * num_local_attrs slots.
	 */
	public Lazy getLocal(final int key){
		return PinhSetConstContribDecl.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs(){
		return PinhSetConstContribDecl.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index){
		return PinhSetConstContribDecl.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:inhSetConstContribDecl";
	}

	/**
	 * Forces the seven children in index order and unifies each runtime type with its declared
	 * type. The first failure is wrapped in a TraceException that names the child, and the
	 * remaining children are not checked. On success the node's type is always AGDcl.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:InhSet_kwd"),
				Reflection.getType(getChild__G_6()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameType"),
				Reflection.getType(getChild_q()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'q' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Contains_t"),
				Reflection.getType(getChild__G_4()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t"),
				Reflection.getType(getChild__G_3()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"),
				Reflection.getType(getChild_inhs()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'inhs' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"),
				Reflection.getType(getChild__G_1()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"),
				Reflection.getType(getChild__G_0()))
				) {
					throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:definition:core:inhSetConstContribDecl'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables that all instances share, so it must run once before any
	 * decoration reads them.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the unparse text from fixed pieces and the unparse of children 1 and 4. For
		// example, if q unparses as "Foo" and inhs as "a, b", the result is "inhset Foo <- {a,
		// b};".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("inhset "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" <- {"), new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs), new StringCatter("};")))));}};

		// Gives the inhs child a PerrorType value for its onNt inherited attribute. Row 4 was
		// allocated in the static block, so this store cannot hit a null row.
		childInheritedAttributes[4][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PerrorType();}};

		// errors is a collection attribute. The CAerrors holder is created only if the slot is
		// empty, so a holder already put there for another piece is kept and this piece is added
		// to it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			// First error piece: the errors that q's type lookup reports. For example, if the name
			// cannot be resolved, those errors come from the lookup and not from this node.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)((DecoratedNode)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);}});

		// Each addPiece has its own guard, so this piece still finds a holder even if the first
		// block's holder was never created.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		// A type that was found but is not an inherited attribute set constant is an error.
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			// The && short-circuits, so the declaration info is only read and decorated when the
			// lookup found a type; an unresolved name gives nil here and is left to the lookup
			// errors above. A found type whose isInhSetConst is false gives a one-element list.
			// For example, a q named Foo yields an error with the message "Foo is not an inherited
			// attribute set type constant." and the location of the node that Pnew returns for
			// this context.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Boolean)((DecoratedNode)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((NTypeDclInfo)((DecoratedNode)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInhSetConst__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {return ((NAGDcl)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();}}), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not an inherited attribute set type constant.")}, null);}}));}}), ConsCell.nil) : ConsCell.nil;}});

	}

	/**
	 * The single Prodleton instance that getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PinhSetConstContribDecl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetConstContribDecl> {
		public Prodleton() {}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
		/**
		 * Checks run in a fixed order: the result type must unify with AGDcl, there must be
		 * exactly seven child ASTs, and the annotations must be exactly the location annotation.
		 * Then each child is reified against its declared type, in index order. A child failure is
		 * rethrown with the child name, the child count 7 and its index, so the error points at
		 * the failing position.
		 */
		@Override
		public final PinhSetConstContribDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int location_index = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			Object c_kwd  = null;
			Object c_q  = null;
			Object c_contains  = null;
			Object c_lcurly  = null;
			Object c_inhs  = null;
			Object c_rcurly  = null;
			Object c_semi  = null;
			Object a_silver_core_location  = null;
			if(!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:definition:core:inhSetConstContribDecl AST.");};
			if(childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:definition:core:inhSetConstContribDecl expected 7 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares length and order, so a missing, extra or differently named
			// annotation is rejected here before any child is reified.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:inhSetConstContribDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InhSet_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "_G_6", 7, 0, e);
			}
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "q", 7, 1, e);
			}
			try {
				c_contains = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Contains_t"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "_G_4", 7, 2, e);
			}
			try {
				c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "_G_3", 7, 3, e);
			}
			try {
				c_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "inhs", 7, 4, e);
			}
			try {
				c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "_G_1", 7, 5, e);
			}
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "_G_0", 7, 6, e);
			}
			try {
				// Index 0 is safe here because the annotation name check above has already fixed
				// the array to a single entry.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:inhSetConstContribDecl", "silver:core:location", e);
			}
			return new PinhSetConstContribDecl(c_kwd, c_q, c_contains, c_lcurly, c_inhs, c_rcurly, c_semi, a_silver_core_location);
		}

		/**
		 * Takes the children strictly by position, in constructor order, and the location from
		 * annos[0]. Neither array's length is checked, so arrays shorter than seven children or
		 * one annotation fail with an index error.
		 */
		@Override
		public final PinhSetConstContribDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_kwd = children[counter];
			counter++;
			Object c_q = children[counter];
			counter++;
			Object c_contains = children[counter];
			counter++;
			Object c_lcurly = children[counter];
			counter++;
			Object c_inhs = children[counter];
			counter++;
			Object c_rcurly = children[counter];
			counter++;
			Object c_semi = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PinhSetConstContribDecl(c_kwd, c_q, c_contains, c_lcurly, c_inhs, c_rcurly, c_semi, a_silver_core_location);
		}
		public final java.lang.String getName() {
			return "silver:compiler:definition:core:inhSetConstContribDecl";
		}

		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		public final java.lang.String getTypeUnparse() {
			// Signature text in source syntax; it lists the same seven children in the same order
			// as the index constants.
			return "top::AGDcl ::= 'inhset' q::QNameType '<-' InhSetLCurly_t inhs::FlowSpecInhs '}' ';' ";
		}

		/**
		 * Matches childTypes.length and getNumberOfChildren.
		 */
		public final int getChildCount() {
			return 7;
		}

		public final int getAnnoCount() {
			return 1;
		}

		public final java.lang.String[] getOccursInh() {
			return PinhSetConstContribDecl.occurs_inh;
		}
	}

	public final RTTIManager.Prodleton<PinhSetConstContribDecl> getProdleton() {
		return PinhSetConstContribDecl.prodleton;
	}

	/**
	 * Shared factory that builds nodes of this production from positional arrays.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {

		/**
		 * originCtx is not passed on; the node is built through the constructor without an origin,
		 * with children 0 to 6 in constructor order and annotation 0 as the location.
		 */
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetConstContribDecl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}

		/**
		 * A curried type built from a function of seven positional arguments plus the named
		 * location argument. It is applied in turn to the seven child types, then Location, then
		 * the AGDcl result. The order must match the constructor's parameter order.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new java.lang.String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:InhSet_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:core:Contains_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:inhSetConstContribDecl";
		}
	}
}
