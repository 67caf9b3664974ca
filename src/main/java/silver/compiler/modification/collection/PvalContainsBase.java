/*
 * Models the statement `val := e;` as an attribute-grammar tree node whose meaning comes entirely
 * from forwarding. The constructors store four children as given, and the accessors force them and
 * cache the result. When the node is decorated, evalForward looks up the declarations for the
 * name. If there are none, it forwards to an error definition; otherwise it lets the first
 * declaration's baseDefDispatcher build the real statement from the name and expression. The
 * static attribute tables are shared by every instance and stay empty until
 * initProductionAttributeDefinitions fills them; Prodleton and Factory are the two outside ways to
 * build instances.
 */
package silver.compiler.modification.collection;

import common.ConsCell;
import common.Lazy;
import common.OriginContext;

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production silver:compiler:modification:collection:valContainsBase
 * (top::ProductionStmt ::= val::QName ':=' e::Expr ';').
 */
@SuppressWarnings({"unused", "unchecked", "cast"})
public final class PvalContainsBase extends silver.compiler.definition.core.NProductionStmt {

	// Child positions, in the same order as the constructor arguments and the AST children read by
	// reify: 0 is the name, 1 is the base-contains terminal, 2 is the expression and 3 is the
	// semicolon. getChild, getChildLazy, isChildDecorable and childInheritedAttributes all index
	// with these.
	public final static int i_val = 0;
	public final static int i__G_2 = 1;
	public final static int i_e = 2;
	public final static int i__G_0 = 3;
	// Indexed by the child constants, so the two terminals appear as _G_2 and _G_0 and not by
	// their field names.
	public static final String[] childNames = {"val", "_G_2", "e", "_G_0"};
	// Type names of the nonterminal children; terminal children are null.
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};
	// Size of every local-attribute table below, so any key passed to getLocal, isLocalDecorable
	// and the other local accessors must be below this count.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_valContainsBase;
	public static final String[] occurs_local = new String[num_local_attrs];
	// One slot per ProductionStmt synthesized attribute id, shared by all instances and filled by
	// initProductionAttributeDefinitions; a slot left null means this production gives no equation
	// for that attribute.
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	// One slot per child; the static block allocates arrays only for the decorable children, so
	// the terminal slots 1 and 3 stay null.
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];


	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// Nothing in the shown code writes to this table, so getForwardInheritedAttributes returns it
	// with every entry null.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// These short arrays indicate to which child type variable in the currying process
	// each local and child inhctx corresponds (the arrays hold the index of the corresponding variable)
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1}; 
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 
	// Each field holds either the object passed to the constructor, possibly an unevaluated thunk,
	// or, after its accessor has run once, the forced value written back by that accessor.
	private Object child_val;
	private Object child_baseContains;
	private Object child_e;
	private Object child_semi;

	static {
		// Only the decorable children (val and e) receive inherited attributes
		childInheritedAttributes[i_val] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		// Sized by each child's own nonterminal inherited-attribute count, because the equations
		// below index these arrays with QName and Expr attribute ids.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Constructor for building values of type silver:compiler:modification:collection:valContainsBase with the given origin information.
	 * @param _origin The origin information.
	 * @param isUniqueInvocation If this node *must* be unique-ified at its next (decorated) invocation.
	 */

	public PvalContainsBase(final NOriginInfo _origin, boolean isUniqueInvocation, final Object c_val, final Object c_baseContains, final Object c_e, final Object c_semi) {
		// The origin may be null, since the origin-less constructors pass null through here.
		super(_origin, isUniqueInvocation);
		this.child_val = c_val;
		this.child_baseContains = c_baseContains;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}



	/**
	 * Constructor for building values of type silver:compiler:modification:collection:valContainsBase with specified origin information.
	 * @param _origin The origin information.
	 */

	public PvalContainsBase(final NOriginInfo _origin, final Object c_val, final Object c_baseContains, final Object c_e, final Object c_semi) {
		// Defaults isUniqueInvocation to false.
		this(_origin, false, c_val, c_baseContains, c_e, c_semi);
		
	}

	/**
	 * Constructor for building values of type silver:compiler:modification:collection:valContainsBase without origin information.
	 * @param isUniqueInvocation If this node *must* be unique-ified at its next (decorated) invocation.
	 */

	public PvalContainsBase(boolean isUniqueInvocation, final Object c_val, final Object c_baseContains, final Object c_e, final Object c_semi) {
		// Same as the full constructor, with no origin.
		this(null, isUniqueInvocation, c_val, c_baseContains, c_e, c_semi);
		
	}

	/**
	 * Constructor for building values of type silver:compiler:modification:collection:valContainsBase without origin information.
	 */

	public PvalContainsBase(final Object c_val, final Object c_baseContains, final Object c_e, final Object c_semi) {
		// Goes through the origin-only constructor, so the node ends up with a null origin and
		// isUniqueInvocation false.
		this(null, c_val, c_baseContains, c_e, c_semi);
		
	}

	// children

	/**
	 * Access the '<code>val</code>' child.
	 */
	public final silver.compiler.definition.core.NQName getChild_val() {
		// demand forces the stored child, and the cast fails with ClassCastException if it is not
		// a QName; storing the result back means later calls reuse it instead of evaluating it
		// again.
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_val);
		child_val = result;
		return result;
	}
	

	/**
	 * Access the '<code>_G_2</code>' child.
	 */
	public final silver.compiler.modification.collection.TBaseContains_t getChild__G_2() {
		// Same force-and-cache pattern as getChild_val, for the base-contains terminal.
		final silver.compiler.modification.collection.TBaseContains_t result = (silver.compiler.modification.collection.TBaseContains_t) common.Util.demand(child_baseContains);
		child_baseContains = result;
		return result;
	}
	

	/**
	 * Access the '<code>e</code>' child.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	

	/**
	 * Access the '<code>_G_0</code>' child.
	 */
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the name and the expression are decorable; the two terminals and any out-of-range
		// index report false.
		switch (index) {
			case i_val: return true;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Forces the child through its accessor; an index outside 0 to 3 returns null rather than
		// throwing.
		switch (index) {
			case i_val: return this.getChild_val();
			case i__G_2: return this.getChild__G_2();
			case i_e: return this.getChild_e();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is stored now, without forcing it, so callers may get either a thunk or
		// a value.
		switch (index) {
			case i_val: return this.child_val;
			case i__G_2: return this.child_baseContains;
			case i_e: return this.child_e;
			case i__G_0: return this.child_semi;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		// Matches the four child constants and the count checked in reify.
		return 4;
	}




	// Synthesized attributes

	public Lazy getSynthesized(final int index) {
		// Returns null where no equation was installed; an index at or above num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated name and expression and reuses the
		// stored terminals as they are. The five-argument constructor passes false, so the result
		// is never marked unique.
		return new silver.compiler.modification.collection.PvalContainsBase(origin, context.childUndecoratedLazy(i_val), child_baseContains, context.childUndecoratedLazy(i_e), child_semi);
	}

	@Override
	public boolean hasForward(){
		// Every instance forwards, so evalForward is always consulted during decoration.
		return true;
	}

	// Forwards to an error definition when the name has no declarations, otherwise to the declaration's base-definition dispatcher
	public common.Node evalForward(final common.DecoratedNode context) {
		// Pnull tests whether the lookup's dcls list is empty. For an unknown name, dcls is empty,
		// Pnull returns true and the error definition is built. For a name with a declaration, the
		// false branch decorates that declaration with no inherited attributes, reads its
		// baseDefDispatcher factory and invokes it with the same two children. Either result is
		// passed through duplicateForForwarding with this node and a source tag.
		return (common.Node) (Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The dcls list is read from the name's lookupValue inside a thunk, so it is
				// computed only when Pnull demands it.
				return ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_val).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
			}
		})).booleanValue() ? new PerrorValueDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_val), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The expression is handed over wrapped around its existing decoration from this
				// node, so the target does not decorate a fresh copy of it.
				return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		})) : (/*IOverloadable:silver:compiler:modification:collection:baseDefDispatcher*/NProductionStmt) ((common.NodeFactory) ((common.Decorable) /*INamedNode:ValueDclInfo*/((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_val).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_baseDefDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_val), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Same wrapping as in the error branch. Building it inside a thunk means the
				// wrapper is created only if the dispatcher's result actually uses the expression.
				return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		})}, null)).duplicateForForwarding(context.getNode(), "Collection.sv:452:4");
	}


	public Lazy[] getForwardInheritedAttributes() {
		// Entries are all null unless other code fills the shared array.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		// The key must be below num_local_attrs.
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		// Returns the shared local equation for the key, or null if none was installed.
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		// Indexes occurs_local; the index must be below num_local_attrs.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// The same full name is returned by Prodleton.getName and Factory.toString.
		return "silver:compiler:modification:collection:valContainsBase";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		// The new origin records this node as the origin and, when a redex is given, the redex
		// too; the notes are passed into both places.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces the name and expression, duplicates them without a redex, shares the terminals
		// unchanged and keeps isUnique.
		return new silver.compiler.modification.collection.PvalContainsBase(oi, isUnique, this.getChild_val().duplicate(null, notes), child_baseContains, this.getChild_e().duplicate(null, notes), child_semi);
	}


	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this keeps all four children exactly as stored, forced or not, and
		// only swaps the origin.
		return new silver.compiler.modification.collection.PvalContainsBase(oi, isUnique, child_val, child_baseContains, child_e, child_semi);
	}

	@Override
	public final common.TypeRep getType() {
		// Reports the nonterminal type; reify checks requested types against this same type.
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	// Синтезированные и наследованные атрибуты для этого типа узла:
	static void initProductionAttributeDefinitions() {
		// Unparse equation: three nested String appends give name unparse + " := " + expression
		// unparse + ";". For the name x and the expression 1 the result is "x := 1;". Each inner
		// append sits in a thunk, so it is evaluated only when the outer append needs it.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_val, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{new common.StringCatter(" := "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
								}
							})}, null);
					}
				})}, null);
			}
			// Each equation carries its own source span (start line and column, end line and
			// column, then start and end character offsets).
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(443), Integer.valueOf(16), Integer.valueOf(443), Integer.valueOf(57), Integer.valueOf(15682), Integer.valueOf(15723));
			}
		};
		// The expression receives compiledGrammars, frame, env, finalSubst and originRules, each
		// copied unchanged from the inherited attribute of the same name on this statement.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr]
			= new Lazy() {
					public Object eval(final common.DecoratedNode context) {
						final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
					}
					public final NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(66), Integer.valueOf(15727), Integer.valueOf(15791));
					}
				};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr]
			= new Lazy() {
					public Object eval(final common.DecoratedNode context) {
						final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
					}
					public final NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(66), Integer.valueOf(15727), Integer.valueOf(15791));
					}
				};
		// The name receives only env, which is what its lookupValue needs; every other QName
		// inherited slot stays null.
		childInheritedAttributes[i_val][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName]
			= new Lazy() {
					public Object eval(final common.DecoratedNode context) {
						final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
					}
					public final NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(66), Integer.valueOf(15727), Integer.valueOf(15791));
					}
				};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr]
			= new Lazy() {
					public Object eval(final common.DecoratedNode context) {
						final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
					}
					public final NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(66), Integer.valueOf(15727), Integer.valueOf(15791));
					}
				};
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr]
			= new Lazy() {
					public Object eval(final common.DecoratedNode context) {
						final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
					}
					public final NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(66), Integer.valueOf(15727), Integer.valueOf(15791));
					}
				};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr]
			= new Lazy() {
					public Object eval(final common.DecoratedNode context) {
						final OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
					}
					public final NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(444), Integer.valueOf(2), Integer.valueOf(444), Integer.valueOf(66), Integer.valueOf(15727), Integer.valueOf(15791));
					}
				};
		// The collection object is created only if the slot is still empty, so any piece already
		// added to the same attribute is not replaced.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(Object)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			public Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; return ((silver.compiler.definition.core.NQNameLookup) ((Object) /*INamedNode:Decorated QName with {lookupValue}*/new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) ((Object) context.childDecorated(i_val).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))) )).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(446), Integer.valueOf(16), Integer.valueOf(446), Integer.valueOf(38), Integer.valueOf(15809), Integer.valueOf(15831));
			}
		});
		// Same create-if-empty step for productionAttributes; its base equation below is the empty
		// list, so this statement adds no production attributes itself.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(Object)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(448), Integer.valueOf(30), Integer.valueOf(448), Integer.valueOf(32), Integer.valueOf(15864), Integer.valueOf(15866));
			}
		});
		// Same for defs: its base is also the empty list.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(Object)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(449), Integer.valueOf(14), Integer.valueOf(449), Integer.valueOf(16), Integer.valueOf(15882), Integer.valueOf(15884));
			}
		});
		
	}
	// A single shared instance, returned by getProdleton for every node.
	public static final common.RTTIManager.Prodleton<PvalContainsBase> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalContainsBase> {
		public Prodleton() {}
		@Override
		public final PvalContainsBase reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// A Java assert, checked only when assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			Object c_val;
			Object c_baseContains;
			Object c_e;
			Object c_semi;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails when the requested type cannot unify with ProductionStmt, for example when an
			// Expr is requested.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:valContainsBase AST.");
			}
			// With three children this throws "expected 4 child(ren), but got 3.".
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:valContainsBase expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// Compares against an empty array, so any annotation name at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:valContainsBase expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				c_val = null;
				c_baseContains = null;
				c_e = null;
				c_semi = null;
				c_val = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Passes the production name, the child's name, the child count, the failing index
				// and the cause, so the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsBase", "val", 4, 0, e);
			}
			try {
				c_baseContains = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				// Index 1 is the base-contains terminal, reported as _G_2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsBase", "_G_2", 4, 1, e);
			}
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsBase", "e", 4, 2, e);
			}
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:valContainsBase", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules and is marked as set from
			// reification; uniqueness defaults to false through the five-argument constructor.
			return new silver.compiler.modification.collection.PvalContainsBase(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_val, c_baseContains, c_e, c_semi);
		}
		@Override
		public final PvalContainsBase constructDirect(final Object[] children, final Object[] annos) {
			// Reads children 0 to 3 in constant order and does not read annos; an array shorter
			// than four throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_val = children[counter];
			counter++;
			Object c_baseContains = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_semi = children[counter];
			counter++;
			counter = 0;
			// Built with no origin and isUniqueInvocation false.
			return new silver.compiler.modification.collection.PvalContainsBase(c_val, c_baseContains, c_e, c_semi);
		}

		public String getName() { return "silver:compiler:modification:collection:valContainsBase"; }

		/**
		 * Ties this production to the shared ProductionStmt nonterminal descriptor.
		 */
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }

		public String getTypeUnparse() {
			// The terminals appear as their literal tokens, while the two nonterminal children
			// appear with their names and types.
			return "top::ProductionStmt ::= val::QName ':=' e::Expr ';' ";
		}

		/**
		 * These counts agree with the checks in reify: four children and no annotations.
		 */
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		/**
		 * Returns the occurs_inh table that PvalContainsBase.occurs_inh resolves to.
		 */
		public String[] getOccursInh() { return PvalContainsBase.occurs_inh; }
		public String[] getChildNames() { return PvalContainsBase.childNames; }
		public String[] getChildTypes() { return PvalContainsBase.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PvalContainsBase.childInheritedAttributes; }

	}
	@Override
	public common.RTTIManager.Prodleton<PvalContainsBase> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		public Factory() {}
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context as a new construction origin; children are
			// taken by the same indices 0 to 3, and annotations are not read.
			return new PvalContainsBase(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried function type: a four-parameter function type with no named parameters,
			// applied in turn to QName, BaseContains_t, Expr and Semi_t, with ProductionStmt as
			// the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			// Prints the production's full name, the same string getName returns.
			return "silver:compiler:modification:collection:valContainsBase";
		}
	}
}
