/*
 * Represents one `inhset Name := { inhs };` declaration as an AGDcl tree node. The node holds
 * seven children that are only evaluated when asked for. It shares static equation tables with
 * every other node of this kind, and initProductionAttributeDefinitions fills those tables. The
 * equations give the unparse text, a local fully qualified name, a single definition for the
 * environment, an error type for the `inhs` child's onNt, and two checks: one for a name bound
 * more than once and one for a lowercase first letter. Prodleton rebuilds nodes from AST values
 * with shape checks, and Factory builds them from plain arrays.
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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.env.PinhSetConstDef;
import silver.compiler.definition.flow.syntax.NFlowSpecInhs;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.syntax.TInhSetLCurly_t;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PisLower;
import silver.core.Pnew;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Attribute lookups go through the static tables below, so every instance shares the same
 * equations and differs only in its children and location.
 */
public final class PinhSetConstBaseDecl extends NAGDcl {

	/**
	 * Child positions, used by getChild, getChildLazy and the attribute equations: position 0
	 * holds child_kwd and position 6 holds child_semi. The equations use only i_id (1) and i_inhs
	 * (4).
	 */
	public static final int i__G_6 = 0;
	public static final int i_id = 1;
	public static final int i__G_4 = 2;
	public static final int i__G_3 = 3;
	public static final int i_inhs = 4;
	public static final int i__G_1 = 5;
	public static final int i__G_0 = 6;
	/**
	 * Only the two nonterminal children, positions 1 and 4, carry a type name; the token positions
	 * are null.
	 */
	public static final String childTypes[] = new String[] {null,"silver:compiler:definition:core:Name",null,null,"silver:compiler:definition:flow:syntax:FlowSpecInhs",null,null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhSetConstBaseDecl;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Sized to the inherited-attribute count even though hasForward is false, so
	 * getForwardInheritedAttributes still indexes a real array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block allocates rows only for children 1 and 4, so
	 * getChildInheritedAttributes returns null for any token position.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * All seven entries are -1, one for each child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
			// Row sizes come from the child nonterminals' inherited-attribute counts, so indexes
			// such as onNt on FlowSpecInhs fit in row 4.
			childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
			childInheritedAttributes[4] = new Lazy[NFlowSpecInhs.num_inh_attrs];
	}
	/**
	 * Each child field holds whatever the constructor received until its getter runs. From then on
	 * it holds the result of Util.demand.
	 */
	private Object child_kwd;
	private Object child_id;
	private Object child_contains;
	private Object child_lcurly;
	private Object child_inhs;
	private Object child_rcurly;
	private Object child_semi;
	/**
	 * Children are stored exactly as passed and nothing is evaluated here. The location goes to
	 * the NAGDcl constructor.
	 */
	public PinhSetConstBaseDecl(final NOriginInfo _origin, final Object child_kwd, final Object child_id, final Object child_contains, final Object child_lcurly, final Object child_inhs, final Object child_rcurly, final Object child_semi, final Object _location) {
		super(_location);
		this.child_kwd = child_kwd;
		this.child_id = child_id;
		this.child_contains = child_contains;
		this.child_lcurly = child_lcurly;
		this.child_inhs = child_inhs;
		this.child_rcurly = child_rcurly;
		this.child_semi = child_semi;
	}
	
	/**
	 * Delegates with a null origin. Prodleton.reify and Factory.invoke both build nodes through
	 * this form.
	 */
	public PinhSetConstBaseDecl(final Object child_kwd, final Object child_id, final Object child_contains, final Object child_lcurly, final Object child_inhs, final Object child_rcurly, final Object child_semi, final Object _location) {
		this((NOriginInfo)null, child_kwd, child_id, child_contains, child_lcurly, child_inhs, child_rcurly, child_semi, _location);
	}
	
	/**
	 * Each typed getter writes the demanded value back into its field, so later calls and
	 * getChildLazy see that value instead of the original argument. The cast throws
	 * ClassCastException if the value has a different class.
	 */
	public final TInhSet_kwd getChild__G_6() {
		return (TInhSet_kwd)((child_kwd = Util.demand(child_kwd)));
	}
	public final NName getChild_id() {
		return (NName)((child_id = Util.demand(child_id)));
	}
	public final TBaseContains_t getChild__G_4() {
		return (TBaseContains_t)((child_contains = Util.demand(child_contains)));
	}
	public final TInhSetLCurly_t getChild__G_3() {
		return (TInhSetLCurly_t)((child_lcurly = Util.demand(child_lcurly)));
	}
	public final NFlowSpecInhs getChild_inhs() {
		return (NFlowSpecInhs)((child_inhs = Util.demand(child_inhs)));
	}
	public final TRCurly_t getChild__G_1() {
		return (TRCurly_t)((child_rcurly = Util.demand(child_rcurly)));
	}
	public final TSemi_t getChild__G_0() {
		return (TSemi_t)((child_semi = Util.demand(child_semi)));
	}
	
	/**
	 * Unlike getChildLazy, this forces the child. Any index outside 0..6 yields null rather than
	 * an exception.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_6();
			case 1: return getChild_id();
			case 2: return getChild__G_4();
			case 3: return getChild__G_3();
			case 4: return getChild_inhs();
			case 5: return getChild__G_1();
			case 6: return getChild__G_0();
			default: return null;
		}
	}
	
	/** Returns the child at the given index without demanding it. */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_kwd;
			case 1: return child_id;
			case 2: return child_contains;
			case 3: return child_lcurly;
			case 4: return child_inhs;
			case 5: return child_rcurly;
			case 6: return child_semi;
			default: return null;
		}
	}
	
	/**
	 * Must agree with the seven-element switches, getChildCount and the length check in reify.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}
	
	/**
	 * Returns null until initProductionAttributeDefinitions has stored an equation at that index,
	 * or if no equation exists for it.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public final Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	
	public final Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	
	/**
	 * Attributes with no equation here get no value from a forward, because this production
	 * declares none.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if a caller ignores hasForward; it always throws.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:core:inhSetConstBaseDecl" + " erroneously claimed to forward");
	}
	
	@Override
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public final String getName() {
		return "silver:compiler:definition:core:inhSetConstBaseDecl";
	}

	/**
	 * Forces all seven children and unifies each runtime type with its expected base type. A
	 * failed unification or a SilverException is rethrown as a TraceException that names the
	 * child. If every check passes, the result is AGDcl. Calling this on a node whose children are
	 * still pending therefore evaluates all of them.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:InhSet_kwd"), Reflection.getType(getChild__G_6()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_6' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_id()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child 'id' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:BaseContains_t"), Reflection.getType(getChild__G_4()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t"), Reflection.getType(getChild__G_3()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), Reflection.getType(getChild_inhs()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child 'inhs' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), Reflection.getType(getChild__G_1()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
		} catch(common.exceptions.SilverException _exc) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:definition:core:inhSetConstBaseDecl'", _exc);
		}
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Installs every equation for this production into the shared static tables. It must run
	 * before any node of this kind is evaluated, because until then the table entries it fills
	 * stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// Uses fixed text in place of the token children and takes only the id and inhs unparses.
		// For example, an id unparsing as `Foo` and inhs as `a, b` give `inhset Foo := {a, b};`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("inhset "),new StringCatter((StringCatter)(context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)),new StringCatter(new StringCatter(" := {"),new StringCatter((StringCatter)(context.childDecorated(4).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs)),new StringCatter("};")))));
				
			}
		};
		// fName is the grammarName inherited by this AGDcl, then ":", then the id's name. The
		// inner append sits in a Thunk, so it runs only when the outer append needs it. For
		// example, grammar `a:b` and name `Set1` give `a:b:Set1`.
		localAttributes[Init.fName__ON__silver_compiler_definition_core_inhSetConstBaseDecl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy((Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl) ),new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { 

					return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(":"),context.childDecoratedSynthesizedLazy(1, (Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))}, null)));
				}})}, null)));
				
			}
		};
		// The null check keeps a collection already installed at this index, so an earlier base or
		// pieces are not replaced by a fresh CAdefs.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 

					return PinhSetConstDef.invoke(new OriginContext(context.undecorate(), null),context.contextInheritedLazy((Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl) ),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 

						return ((NName)(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy((PinhSetConstBaseDecl.i_id) )))).getAnno_silver_core_location();
					}}),context.localAsIsLazy((Init.fName__ON__silver_compiler_definition_core_inhSetConstBaseDecl) ));
				}}),ConsCell.nil);
			}
		});
		(PinhSetConstBaseDecl.childInheritedAttributes)[PinhSetConstBaseDecl.i_inhs][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PerrorType();
				
			}
		};
		// Same guard as for defs. Both error pieces below share one CAerrors object and are added
		// to it rather than replacing it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The count is wrapped in a Thunk, so the environment lookup runs only when this
				// comparison is evaluated.
				return (((Boolean)(new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<java.lang.Integer>(new Thunk.Evaluable<java.lang.Integer>() { public final java.lang.Integer eval() { 

					return ((java.lang.Integer)(new Isilver_core_Length_List_a0().getMember_length().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 

						return PgetTypeDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy((Init.fName__ON__silver_compiler_definition_core_inhSetConstBaseDecl) ), context.contextInheritedLazy((Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl) ));
					}})}, null)));
				}}),java.lang.Integer.valueOf(1)}, null))).booleanValue()) ? (Pcons.invoke(new OriginContext(context.undecorate(), null),new Thunk<Perr>(new Thunk.Evaluable<Perr>() { public final Perr eval() { 

					// makeNewConstructionOrigin(true) records the origin of the newly built error
					// node. Both the location and the message are thunks, so they are computed
					// only when read.
					return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 

						return ((NName)(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy((PinhSetConstBaseDecl.i_id) )))).getAnno_silver_core_location();
					}}),new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { 

						return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Type '"),new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { 

							return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy((Init.fName__ON__silver_compiler_definition_core_inhSetConstBaseDecl) ),new StringCatter("' is already bound.")}, null)));
						}})}, null)));
					}}));
				}}),ConsCell.nil)) : (ConsCell.nil);
			}
		});
		// Needed again because the pieces can be installed in any order relative to other
		// productions' code that touches this index.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((PisLower.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 

					return Psubstring.invoke(new OriginContext(context.undecorate(), null), 0, 1, context.childDecoratedSynthesizedLazy(1, (Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) ));
				}}))).booleanValue()) ? (Pcons.invoke(new OriginContext(context.undecorate(), null),new Thunk<Perr>(new Thunk.Evaluable<Perr>() { public final Perr eval() { 

					return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 

						return ((NName)(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy((PinhSetConstBaseDecl.i_id) )))).getAnno_silver_core_location();
					}}),new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { 

						return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Types must be capitalized. Invalid inherited attribute set type constant name "),context.childDecoratedSynthesizedLazy(1, (Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) )}, null)));
					}}));
				}}),ConsCell.nil)) : (ConsCell.nil);
			}
		});
	}
	
	/**
	 * Runtime type information for this production. It lets reflection rebuild a node from AST
	 * values and reports its shape: 7 children, 1 annotation and the child types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSetConstBaseDecl> {
		
		@Override
		public final PinhSetConstBaseDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST children[], final String[] annotationNames, final NAST annotationASTs[]) {
			// The names and ASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			Object child_kwd = null, child_id = null, child_contains = null, child_lcurly = null, child_inhs = null, child_rcurly = null, child_semi = null;
			Object a_silver_core_location = null;
			int ia_silver_core_location = 0;
			// The caller's expected type must unify with AGDcl. Otherwise the SilverError names
			// both types.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhSetConstBaseDecl AST.");
			}
			// The AST must have exactly seven children. Any other count fails before any child is
			// reified.
			if(children.length != 7) {
				throw new SilverError("Production silver:compiler:definition:core:inhSetConstBaseDecl expected 7 child(ren), but got " + children.length + ".");
			}
			// The annotation names must be exactly the single entry `silver:core:location`. Either
			// extra or missing names fail, and the message lists what arrived.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:inhSetConstBaseDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order against their expected types. The first failure stops
			// the process and is wrapped with the production name, the child's name, the total
			// count of 7 and its index.
			try {
				child_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InhSet_kwd"), children[0] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "_G_6", 7, 0, _exc);
			}
			try {
				child_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), children[1] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "id", 7, 1, _exc);
			}
			try {
				child_contains = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:BaseContains_t"), children[2] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "_G_4", 7, 2, _exc);
			}
			try {
				child_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t"), children[3] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "_G_3", 7, 3, _exc);
			}
			try {
				child_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), children[4] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "inhs", 7, 4, _exc);
			}
			try {
				child_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), children[5] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "_G_1", 7, 5, _exc);
			}
			try {
				child_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[6] );
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "_G_0", 7, 6, _exc);
			}
			// The single annotation is reified as a Location and becomes the node's location.
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException _exc) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:inhSetConstBaseDecl", "silver:core:location", _exc);
			}
			// Built through the constructor without an origin, so the reified node has a null
			// origin.
			final PinhSetConstBaseDecl result = new PinhSetConstBaseDecl(child_kwd, child_id, child_contains, child_lcurly, child_inhs, child_rcurly, child_semi, a_silver_core_location);
			return result;
		}
		
		@Override
		public final PinhSetConstBaseDecl constructDirect(final Object[] args, final Object[] annotations) {
			int childIndex = 0;
			final Object child_kwd = args[childIndex];
			childIndex++;
			final Object child_id = args[childIndex];
			childIndex++;
			final Object child_contains = args[childIndex];
			childIndex++;
			final Object child_lcurly = args[childIndex];
			childIndex++;
			final Object child_inhs = args[childIndex];
			childIndex++;
			final Object child_rcurly = args[childIndex];
			childIndex++;
			final Object child_semi = args[childIndex];
			childIndex++;
			int annotationIndex = 0;
			final Object ia_silver_core_location = annotations[annotationIndex];
			annotationIndex++;
			return new PinhSetConstBaseDecl(child_kwd, child_id, child_contains, child_lcurly, child_inhs, child_rcurly, child_semi, ia_silver_core_location);
		}
		
		public final String getName() {
			return "silver:compiler:definition:core:inhSetConstBaseDecl";
		}
		
		/**
		 * Ties this production to the AGDcl nonterminal's runtime record.
		 */
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		/**
		 * Human-readable signature text. It lists the seven children in the same order as
		 * getChild.
		 */
		public final String getTypeUnparse() {
			return "top::AGDcl ::= 'inhset' id::Name ':=' InhSetLCurly_t inhs::FlowSpecInhs '}' ';' ";
		}
		
		public final int getChildCount() {
			return 7;
		}
		
		public final int getAnnoCount() {
			return 1;
		}
		
		public final String[] getOccursInh() {
			return PinhSetConstBaseDecl.occurs_inh;
		}
		
		public final String[] getChildTypes() {
			return PinhSetConstBaseDecl.childTypes;
		}
		
		public final Lazy[][] getChildInheritedAttributes() {
			return PinhSetConstBaseDecl.childInheritedAttributes;
		}
	}
	
	/**
	 * Every instance returns the same shared Prodleton.
	 */
	public final RTTIManager.Prodleton<PinhSetConstBaseDecl> getProdleton() {
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<PinhSetConstBaseDecl> prodleton = new Prodleton();
	
	/**
	 * One shared Factory, typed as building AGDcl nodes.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NAGDcl> {
		
		/**
		 * Passes children 0 through 6 and annotations[0] in positional order. The originCtx
		 * argument is not forwarded, so the node's origin is null.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetConstBaseDecl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}
		
		/**
		 * A curried type. FunctionTypeRep(7, {"location"}) is applied in turn to the seven child
		 * types, then to Location for the annotation, and finally to the AGDcl result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:InhSet_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:BaseContains_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		public final String toString() {
			return "silver:compiler:definition:core:inhSetConstBaseDecl";
		}
	}
	
}
