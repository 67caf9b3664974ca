/*
 * Represents one monoid attribute declaration as an AttributeDclInfo node with five children (a
 * String, a list of TyVar, a Type, an Expr and an Operation) and two annotations, sourceGrammar
 * and sourceLocation. Children are stored exactly as passed and are only demanded when a typed
 * getter, getChild or getType asks for them. The equations for the synthesized attributes live in
 * static arrays shared by every instance, and initProductionAttributeDefinitions fills them; until
 * it runs, getSynthesized returns null. Nodes can be rebuilt from an AST through the Prodleton's
 * reify, which checks types and counts, or built from positional arrays by Factory or
 * constructDirect, which check nothing. The node never forwards.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.NOperation;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * num_inh_attrs, num_syn_attrs and occurs_inh are not declared in this class and resolve through
 * the NAttributeDclInfo superclass.
 */
public final class PmonoidDcl extends silver.compiler.definition.env.NAttributeDclInfo {

	/**
	 * Child positions 0 to 4 follow the constructor parameter order, and getChild, getChildLazy,
	 * reify and constructDirect all use the same order, so renumbering one of them means
	 * renumbering all.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	public static final int i_empty = 3;
	public static final int i_append = 4;
	/**
	 * The null entries at positions 0 and 1 match the two children, fn and bound, for which the
	 * static block allocates no inherited-attribute table.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:core:Expr", "silver:compiler:modification:collection:Operation" };
	/**
	 * This count sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so those four arrays always have the same length.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_monoidDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance reads the same Lazy equations; each equation gets
	 * its node through the DecoratedNode passed to eval, never through instance fields.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child; only ty, empty and append get an inner array, and
	 * slots 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * All five entries are set to -1 explicitly in the static block because Java would otherwise
	 * leave them at 0.
	 */
	public static final int[] childInhContextTypeVars = new int[5];
	static {
		childInhContextTypeVars[0] = -1;
		childInhContextTypeVars[1] = -1;
		childInhContextTypeVars[2] = -1;
		childInhContextTypeVars[3] = -1;
		childInhContextTypeVars[4] = -1;
		// Each inner array is sized by the inherited-attribute count of that child's nonterminal,
		// so an equation for a given inherited attribute is stored at that attribute's index.
		childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_empty] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_append] = new Lazy[NOperation.num_inh_attrs];
	}
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Until a getter writes back the demanded value, each child field holds the constructor
	 * argument unchanged. The fields are not final because the getters overwrite them.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;
	private Object child_empty;
	private Object child_append;

	/**
	 * Hands the two annotations to the superclass and stores the five children without demanding
	 * them, so building a node never evaluates any child.
	 */
	public PmonoidDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object c_empty, final Object c_append, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
		this.child_empty = c_empty;
		this.child_append = c_append;

	}

	/**
	 * Delegates to the main constructor with a null origin; reify and both factories build nodes
	 * this way.
	 */
	public PmonoidDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object c_empty, final Object c_append, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_bound, c_ty, c_empty, c_append, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Demands the stored child and writes the result back into the field. The cast means a child
	 * of the wrong type fails here with a ClassCastException, not at construction.
	 */
	@SuppressWarnings("unchecked")
	public final common.StringCatter getChild_fn() {
		return (common.StringCatter) (child_fn = common.Util.demand(child_fn));
	}
	/**
	 * bound is read as a ConsCell, which matches the list-of-TyVar type that getType and reify
	 * check for it.
	 */
	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_bound() {
		return (common.ConsCell) (child_bound = common.Util.demand(child_bound));
	}
	/**
	 * These getters work like getChild_fn: demand, store back, then cast to the child's
	 * nonterminal class.
	 */
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.type.NType getChild_ty() {
		return (silver.compiler.definition.type.NType) (child_ty = common.Util.demand(child_ty));
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NExpr getChild_empty() {
		return (silver.compiler.definition.core.NExpr) (child_empty = common.Util.demand(child_empty));
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.modification.collection.NOperation getChild_append() {
		return (silver.compiler.modification.collection.NOperation) (child_append = common.Util.demand(child_append));
	}

	/**
	 * Demands the child through its typed getter. Any index outside 0 to 4 returns null rather
	 * than throwing, so getChild(5) is null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_fn();
		case 1:
			return getChild_bound();
		case 2:
			return getChild_ty();
		case 3:
			return getChild_empty();
		case 4:
			return getChild_append();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as it stands: the original lazy argument, or the demanded value if a
	 * getter has already run for that child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_fn;
		case 1:
			return this.child_bound;
		case 2:
			return this.child_ty;
		case 3:
			return this.child_empty;
		case 4:
			return this.child_append;
		default:
			return null;
		}
	}

	/**
	 * Must stay equal to the number of i_ indices and to Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Returns null for any attribute index without an equation, including every slot before
	 * initProductionAttributeDefinitions has run; an index past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Because this is false, callers must not call evalForward, which throws unconditionally.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:monoidDcl erroneously claimed to forward");
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:monoidDcl";
	}

	/**
	 * Forces every child in order fn, bound, ty, empty, append and unifies each one's runtime type
	 * with its declared type. The first mismatch throws SilverInternalError, and the
	 * TraceException wrapped around it names that child. A SilverException raised while demanding
	 * a child is wrapped the same way.
	 */
	@Override
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_fn()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:compiler:extension:autoattr:monoidDcl'", e);
		}
		try {
			// The expected type is "[]" applied to TyVar, the list type that getChild_bound's
			// ConsCell cast relies on.
			if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), common.Reflection.getType(getChild_bound()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'bound' of production 'silver:compiler:extension:autoattr:monoidDcl'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:Type"), common.Reflection.getType(getChild_ty()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'ty' of production 'silver:compiler:extension:autoattr:monoidDcl'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Reflection.getType(getChild_empty()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'empty' of production 'silver:compiler:extension:autoattr:monoidDcl'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:modification:collection:Operation"), common.Reflection.getType(getChild_append()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'append' of production 'silver:compiler:extension:autoattr:monoidDcl'", e);
		}

		// This is reached only when all five checks pass, and the node's own type is then the
		// plain AttributeDclInfo base type.
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Stores one Lazy per synthesized attribute at the index named by the relevant Init class.
	 * This must run before any decorated evaluation reads these attributes, because getSynthesized
	 * returns whatever is in the slot, null included. Each equation reads children through
	 * context.childAsIs, childDecorated and similar calls, not through this class's fields.
	 */
	static void initProductionAttributeDefinitions() {
		// []:=[fullName]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// fullName is the fn child taken as is, without decoration, so a node built with
				// fn "x" reports fullName "x".
				return (common.StringCatter) context.childAsIs(PmonoidDcl.i_fn);
			}
		};
		// []:=[typeScheme]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Both arguments are passed lazily, bound undecorated and ty decorated and then
				// undecorated through a thunk transform, so building the type scheme demands
				// neither child.
				return new silver.compiler.definition.type.PpolyType(context.childAsIsLazy(PmonoidDcl.i_bound), common.Thunk.transformUndecorate(context.childDecoratedLazy(PmonoidDcl.i_ty)));
			}
		};
		// []:=[isSynthesized]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The constant true means every monoid declaration built here counts as
				// synthesized.
				return (Boolean) true;
			}
		};
		// []:=[emptyVal]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Decorates the empty child and hands back its undecorated Expr, which callers use
				// as the emptyVal of the collection.
				return (silver.compiler.definition.core.NExpr) context.childDecorated(PmonoidDcl.i_empty).undecorate();
			}
		};
		// []:=[operation]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The same decorate-then-undecorate step gives the append child as the Operation
				// for this attribute.
				return (silver.compiler.modification.collection.NOperation) context.childDecorated(PmonoidDcl.i_append).undecorate();
			}
		};
		// []:=[decoratedAccessHandler]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Returns the result of invokeNamedPartial on the synDecoratedAccessHandler
				// factory, a function value rather than a node. The base, append, attribution and
				// propagate dispatchers below follow the same pattern with other factories.
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null);
			}
		};
		// []:=[undecoratedAccessHandler]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Wraps the same synDecoratedAccessHandler value in a Thunk and gives it to the
				// accessBounceDecorate factory, so that inner value is built only if the thunk is
				// forced.
				return silver.compiler.definition.core.PaccessBounceDecorate.factory.invokePartial(new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null);
					}
				})});
			}
		};
		// []:=[attrDefDispatcher]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The dispatcher for plain '=' definitions returns a four-argument function that
				// always builds an errorAttributeDef rather than a real equation. For an attribute
				// whose name is "msgs", the single error reads "msgs is a monoid collection
				// attribute, and you must use ':=' or '<-', not '='."
				return new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
					@Override
					public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Arguments arrive positionally as decorated DefLHS, decorated
						// QNameAttrOccur, Expr and Location, the order given by getType below.
						final Object dl = args[0];
						final Object attr = args[1];
						final Object e = args[2];
						final Object l = args[3];

						// The first argument is a one-element error list: a cons of one err value
						// onto nil. The last three arguments demand dl, attr and e as they are
						// passed in.
						return new silver.compiler.definition.core.PerrorAttributeDef(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return silver.core.Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// The error is placed at the Location l that was passed to
										// the function, and its origin is a new construction
										// origin made from the surrounding originCtx.
										return new silver.langutil.Perr(originCtx.makeNewConstructionOrigin(true), (silver.core.NLocation) common.Util.demand(l), new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												// The message is built with the String Semigroup
												// append, joining the attribute's name to the fixed
												// sentence that follows.
												return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
													@Override
													public final Object eval() {
														// The name comes from the name attribute synthesized
														// on the decorated QNameAttrOccur, so attr must be a
														// DecoratedNode of that nonterminal.
														return (common.StringCatter) ((common.DecoratedNode) common.Util.demand(attr)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
													}
												}), new common.StringCatter(" is a monoid collection attribute, and you must use ':=' or '<-', not '='.")}, null);
											}
										}));
									}
								}), common.ConsCell.nil);
							}
						}), (common.DecoratedNode) common.Util.demand(dl), (common.DecoratedNode) common.Util.demand(attr), (silver.compiler.definition.core.NExpr) common.Util.demand(e));
					}

					@Override
					public final common.TypeRep getType() {
						// Each nested AppTypeRep applies one more parameter to a four-argument
						// function type: decorated DefLHS, decorated QNameAttrOccur, Expr and
						// Location, in that order. The outermost argument, ProductionStmt, is the
						// result type.
						return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:autoattr:DclInfo.sv:49:4";
					}
				};
			}
		};
		// []:=[attrBaseDefDispatcher]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Base definitions are handed to the synthesized collection-attribute production
				// from the collection modification.
				return silver.compiler.modification.collection.PsynBaseColAttributeDef.factory.invokeNamedPartial(new int[]{0}, null, null);
			}
		};
		// []:=[attrAppendDefDispatcher]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Append definitions use the synthesized append production from that same
				// collection modification.
				return silver.compiler.modification.collection.PsynAppendColAttributeDef.factory.invokeNamedPartial(new int[]{0}, null, null);
			}
		};
		// []:=[attributionDispatcher]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Attribution uses the default attribution declaration, so occurs-on declarations
				// get no special handling for this kind of declaration.
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory.invokeNamedPartial(new int[]{0}, null, null);
			}
		};
		// []:=[propagateDispatcher]=(occurs on) AttributeDclInfo
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Propagation is dispatched to propagateMonoid.
				return silver.compiler.extension.autoattr.PpropagateMonoid.factory.invokeNamedPartial(new int[]{0}, null, null);
			}
		};
	}


	/**
	 * Supplies runtime type information for the production and reify, which rebuilds a node from
	 * an AST and checks the result type, the child count, the annotation names and each child's
	 * type before constructing it.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmonoidDcl> {
		@Override
		public PmonoidDcl reify(final NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; without them, a shorter
			// annotationASTs array fails later, during indexing.
			assert(annotationNames.length == annotationASTs.length);

			// Fixed positions 0 and 1 are valid only because the Arrays.equals check below
			// requires exactly these names in this order.
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			int ia_silver_compiler_definition_env_sourceLocation = 1;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Unifying first means a request for any type other than AttributeDclInfo fails before
			// any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidDcl AST.");
			}

			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:monoidDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"};
			// The comparison depends on order, so sourceLocation listed before sourceGrammar is
			// rejected even though the set of names is the same.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:monoidDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type. A failure is rethrown with the
			// child's name, the child count 5 and the child's position, so the error points at the
			// bad child.
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "fn", 5, 0, e);
			}

			Object c_bound = null;
			try {
				c_bound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "bound", 5, 1, e);
			}

			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "ty", 5, 2, e);
			}

			Object c_empty = null;
			try {
				c_empty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "empty", 5, 3, e);
			}

			Object c_append = null;
			try {
				c_append = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:Operation"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "append", 5, 4, e);
			}

			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotations are reified the same way, sourceGrammar as a String and
				// sourceLocation as a silver:core:Location.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "silver:compiler:definition:env:sourceGrammar", ex);
			}

			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidDcl", "silver:compiler:definition:env:sourceLocation", ex);
			}


			// Children and annotations are already reified values here, but the constructor still
			// treats them like any other stored child.
			return new PmonoidDcl(c_fn, c_bound, c_ty, c_empty, c_append, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PmonoidDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads children at positions 0 to 4 and annotations at positions 0 and 1 without
			// checking lengths or types; a shorter array throws ArrayIndexOutOfBoundsException,
			// and a wrong type surfaces only when a getter casts it.
			int counter = 0;
			final Object c_fn = children[counter];
			++counter;
			final Object c_bound = children[counter];
			++counter;
			final Object c_ty = children[counter];
			++counter;
			final Object c_empty = children[counter];
			++counter;
			final Object c_append = children[counter];
			++counter;

			// Prepare for the anno index
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			++counter;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			++counter;

			return new PmonoidDcl(c_fn, c_bound, c_ty, c_empty, c_append, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:monoidDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Lists the children in the same order as the i_ indices, which is the order reify
			// expects in childASTs.
			return "top::AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type empty::Expr append::Operation ";
		}

		@Override
		public int getChildCount() {
			return 5;
		}

		@Override
		public int getAnnoCount() {
			// Must match the two names that reify requires and the two annotation slots that
			// constructDirect and Factory read.
			return 2;
		}

		@Override
		public String[] getOccursInh() {
			// Returns the occurs_inh array inherited from the superclass.
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the shared static table, so any change made through it affects every
			// instance.
			return childInheritedAttributes;
		}
	}

	/**
	 * A single Prodleton instance shared by the class; getProdleton returns it for every node.
	 */
	public static final RTTIManager.Prodleton<PmonoidDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PmonoidDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	/**
	 * Like constructDirect, invoke does no checking: children are taken from positions 0 to 4 and
	 * the annotations, sourceGrammar then sourceLocation, from positions 0 and 1.
	 */
	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmonoidDcl(
				children[0],
				children[1],
				children[2],
				children[3],
				children[4],
				annotations[0],
				annotations[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Read from the inside out, this is a function with five positional parameters and the
			// named parameters sourceGrammar and sourceLocation. The applied types are String,
			// [TyVar], Type, Expr and Operation for the children, then String and Location for the
			// two annotations, and the outermost argument, AttributeDclInfo, is the result type.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.AppTypeRep(
										new common.AppTypeRep(
											new common.FunctionTypeRep(
												5,
												new String[]{"sourceGrammar", "sourceLocation"}),
											new common.BaseTypeRep("String")),
										new common.AppTypeRep(
											new common.BaseTypeRep("[]"),
											new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))),
									new common.BaseTypeRep("silver:compiler:definition:type:Type")),
								new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
							new common.BaseTypeRep("silver:compiler:modification:collection:Operation")),
						new common.BaseTypeRep("String")),
					new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			// Returns the same production name as getName on the node and on the Prodleton.
			return "silver:compiler:extension:autoattr:monoidDcl";
		}
	}
}
