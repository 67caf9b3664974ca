/*
 * Represents a statement of the form `val = e;` inside a production body, with four children: a
 * QName, an equal-sign token, an Expr and a semicolon token. The node has no meaning of its own:
 * evalForward looks `val` up as a value, and hands `val` and the decorated `e` to the definition
 * factory named by the found declaration, or to PerrorValueDef when the lookup has no
 * declarations. initProductionAttributeDefinitions fills the static equation tables that every
 * instance reads through the getters: unparse, env for the two decorable children, errors from the
 * lookup, and empty productionAttributes and defs. Prodleton and Factory build instances from an
 * AST or from a children array.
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

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

@SuppressWarnings("unused")public final class PvalueEq extends NProductionStmt {
	/**
	 * Child indices run in source order, so the tokens `=` and `;` sit at 1 and 3 between the
	 * QName at 0 and the Expr at 2; every switch below and the static arrays use these positions.
	 */
	public static final int i_val = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"val", "_G_2", "e", "_G_0"};
	/**
	 * Token children have a null type entry here, matching isChildDecorable, which reports them as
	 * not decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_valueEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized for all four children, but the static block below allocates inner arrays only for
	 * indices 0 and 2, so the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child has -1 here, which marks no inherited-context type variable for any of the four
	 * children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		
		
		
		// Each array is sized by its child's nonterminal inherited-attribute count, so the env
		// equations registered later can be stored at that nonterminal's own attribute index.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	
	/**
	 * Children are kept as given, possibly as unevaluated thunks; the typed getters force and
	 * cache them on first use.
	 */
	public PvalueEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_equal, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_val = c_val;
		this.child_equal = c_equal;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}
	
	/**
	 * Convenience overloads fill in isUniqueInvocation as false and/or the origin as null, then
	 * all delegate to the full constructor.
	 */
	public PvalueEq(final NOriginInfo origin, final Object c_val, final Object c_equal, final Object c_e, final Object c_semi) {
		this(origin, false, c_val, c_equal, c_e, c_semi);
	}
	
	public PvalueEq(final boolean isUniqueInvocation, final Object c_val, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, isUniqueInvocation, c_val, c_equal, c_e, c_semi);
	}
	
	public PvalueEq(final Object c_val, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, c_val, c_equal, c_e, c_semi);
	}
	
	private Object child_val;
	/**
	 * Util.demand forces a thunk if one is stored, and the result is written back so later calls
	 * skip re-evaluation; the cast assumes the child really is a QName.
	 */
	public final NQName getChild_val() {
		Object undecorated = Util.demand(child_val);
		child_val = undecorated;
		return (NQName) undecorated;
	}
	private Object child_equal;
	public final TEqual_t getChild__G_2() {
		Object undecorated = Util.demand(child_equal);
		child_equal = undecorated;
		return (TEqual_t) undecorated;
	}
	private Object child_e;
	public final NExpr getChild_e() {
		Object undecorated = Util.demand(child_e);
		child_e = undecorated;
		return (NExpr) undecorated;
	}
	private Object child_semi;
	public final TSemi_t getChild__G_0() {
		Object undecorated = Util.demand(child_semi);
		child_semi = undecorated;
		return (TSemi_t) undecorated;
	}
	
	/**
	 * Only the QName and Expr children take inherited attributes; the two tokens are stored and
	 * copied as plain values.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_val:
			return true;
		case i__G_2:
			return false;
		case i_e:
			return true;
		case i__G_0:
			return false;
		default:
			return false; //unreachable
		}
	}
	
	/**
	 * Returns the forced value through the typed getters, so a call here also caches the forced
	 * child in its field.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_val:
			return getChild_val();
		case i__G_2:
			return getChild__G_2();
		case i_e:
			return getChild_e();
		case i__G_0:
			return getChild__G_0();
		default:
			return null; //unreachable 
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored field untouched, which may still be an unevaluated
	 * thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_val:
			return child_val;
		case i__G_2:
			return child_equal;
		case i_e:
			return child_e;
		case i__G_0:
			return child_semi;
		default:
			return null; //unreachable 
		}
	}
	
	/**
	 * Index 0 of the forward maps back to child 0 here and index 1 to child 2, because evalForward
	 * passes exactly those two children, in that order, to the definition factory.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		// Decorated children are supplied by the forward, whose children are (val, e)
		switch(index) {
		case i_val:
			return context -> context.forward().childDecorated(0);
		case i_e:
			return context -> context.forward().childDecorated(1);
		default:
			return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {return synthesizedAttributes[index];}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}
	/**
	 * Rebuilds the node from the undecorated forms of children 0 and 2 and keeps the two token
	 * children as stored, preserving this node's origin.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PvalueEq(origin, context.childUndecoratedLazy(0), child_equal, context.childUndecoratedLazy(2), child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Because this returns true, evalForward supplies the meaning of the statement, and the
	 * attributes defined below act as overrides or pieces added on top of it.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// When Pnull reports true for the lookup's dcls, PerrorValueDef.factory is used; otherwise
		// the first declaration is decorated with this context and no inherited attributes, and
		// its defDispatcher supplies the factory. That factory gets the decorated `val` lazily and
		// a thunk that wraps the decorated `e` in a DecorationSiteWrapper, so `e` is decorated
		// once here rather than again in the forward. The built statement is then marked as a
		// forward of this node with duplicateForForwarding.
		return ((NProductionStmt)((Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NQNameLookup)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup); }})).booleanValue()
			? PerrorValueDef.factory
			: (NodeFactory<NProductionStmt>)(((Decorable)((NQNameLookup)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)))
			.invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), new common.Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ( (NExpr) new silver.compiler.definition.core.NExpr.DecorationSiteWrapper((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(2)) ); }})}, null))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:623:4");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) {return localDecorable[key];}
	@Override
	public Lazy getLocal(final int key) {return localAttributes[key];}
	@Override
	public Lazy getLocalDecSite(final int key) {return localDecSites[key];}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PvalueEq.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PvalueEq.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:valueEq";
	}
	/**
	 * Makes a deep copy for origin tracking: val and e are duplicated recursively with no redex,
	 * while the token children are shared as stored.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex; without one, only this
		// node and the notes.
		NOriginInfo oi = ((redex != null) ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
		return new PvalueEq(oi, isUnique, getChild_val().duplicate(null, notes), this.child_equal, getChild_e().duplicate(null, notes), this.child_semi);
	}
	/**
	 * Keeps every child field exactly as stored, even if it is still a thunk, and only swaps the
	 * origin info.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi){
		return new PvalueEq(oi, isUnique, this.child_val, this.child_equal, this.child_e, this.child_semi);
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	/**
	 * Registers the attribute equations of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins a tab, the name's unparse, " = ", the expression's unparse and ";". For
		// example, a name unparsing to `x` and an expression to `1` give "\tx = 1;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The appends nest to the right, and each tail is wrapped in a Thunk, so the later
				// parts are built only when the string is actually demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\t"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(613), Integer.valueOf(16), Integer.valueOf(613), Integer.valueOf(64), Integer.valueOf(21351), Integer.valueOf(21399));
			}
		};
		// The name child gets the statement's own env unchanged, so the value lookup sees the same
		// scope as the enclosing statement.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(614), Integer.valueOf(2), Integer.valueOf(614), Integer.valueOf(16), Integer.valueOf(21403), Integer.valueOf(21417));
			}
		};
		// The expression is evaluated in the same env as the statement, with no bindings added by
		// this production.
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(614), Integer.valueOf(2), Integer.valueOf(614), Integer.valueOf(16), Integer.valueOf(21403), Integer.valueOf(21417));
			}
		};
		// Creates the errors collection only if no earlier registration made it, so pieces added
		// for this index elsewhere are kept; this production then adds the lookup's errors, such
		// as an unknown or ambiguous name, as one piece.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(616), Integer.valueOf(16), Integer.valueOf(616), Integer.valueOf(38), Integer.valueOf(21435), Integer.valueOf(21457));
			}
		});
		// productionAttributes gets an empty list as its base, so this statement declares no
		// production attributes of its own.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(619), Integer.valueOf(30), Integer.valueOf(619), Integer.valueOf(32), Integer.valueOf(21577), Integer.valueOf(21579));
			}
		});
		// defs also starts from an empty list here, so the statement adds no definitions to the
		// environment through this equation.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(620), Integer.valueOf(14), Integer.valueOf(620), Integer.valueOf(16), Integer.valueOf(21595), Integer.valueOf(21597));
			}
		});
	}
	/**
	 * Runtime type information for this production, used to rebuild it from a reflected AST and to
	 * describe its children, their types and their inherited-attribute tables.
	 */
	@SuppressWarnings("unchecked")public static final class Prodleton extends RTTIManager.Prodleton<PvalueEq> {
		
		
		/**
		 * Checks are done in a fixed order: first that the result type unifies with
		 * ProductionStmt, then that there are exactly 4 children, then that there are no
		 * annotations; any mismatch throws a SilverError before any child is reified.
		 */
		public PvalueEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "  + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:valueEq AST.");
			}
			// Check the number of children
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:valueEq expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so the only accepted annotationNames is an empty
			// array; any name at all causes the error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:valueEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type; a failure is rethrown as a
			// ChildReifyTraceException carrying the production name, the child name, the child
			// count 4 and the child index, so the error shows which child failed.
			Object c_val = null;
			try {
				c_val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final SilverException e) { 
				throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "val", 4, 0, e);
			}
			Object c_equal = null;
			try {
				c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
			} catch (final SilverException e) { 
				throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "_G_2", 4, 1, e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) { 
				throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "e", 4, 2, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (final SilverException e) { 
				throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules, and is tagged as coming from
			// reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PvalueEq(oi, c_val, c_equal, c_e, c_semi);
		}
		@Override
		public PvalueEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_val = children[counter++];
			final Object c_equal = children[counter++];
			final Object c_e = children[counter++];
			final Object c_semi = children[counter++];
			counter = 0;
			return new PvalueEq(c_val, c_equal, c_e, c_semi);
		}
		public String getName() {
			return "silver:compiler:definition:core:valueEq";
		}
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= val::QName '=' e::Expr ';' ";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PvalueEq.occurs_inh;
		}
		public String[] getChildNames() {
			return PvalueEq.childNames;
		}
		public String[] getChildTypes() {
			return PvalueEq.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PvalueEq.childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PvalueEq> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PvalueEq> prodleton = new Prodleton();
	/**
	 * Shared factory instance; its invoke takes children in index order and gives each new node an
	 * origin taken from the calling OriginContext.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvalueEq(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		/**
		 * Describes the curried constructor type QName, then Equal_t, then Expr, then Semi_t,
		 * producing a ProductionStmt; the 4 passed to FunctionTypeRep matches the number of child
		 * arguments.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() { return "silver:compiler:definition:core:valueEq"; }
	}
}
