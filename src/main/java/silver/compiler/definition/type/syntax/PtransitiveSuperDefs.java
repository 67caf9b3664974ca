/*
 * Computes the list of Defs that an instance declaration receives from the superclasses of a type
 * class, following super instances recursively. invoke decorates a new node holding four children
 * (env, a type, a list of class full names already seen, and an instance declaration) and reads
 * the locals dcls, dcl and superInstDcls through their Init indices. The result joins two lazily
 * computed lists: the Defs from each super context of dcl, and the recursive results for each
 * element of superInstDcls. Each recursive call prepends the current class name to the seen list,
 * which is how repeated visits end. Factory passes its four arguments positionally to invoke, and
 * the recursion uses the same shared factory.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pcontains;
import silver.core.PflatMap;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;

public final class PtransitiveSuperDefs extends FunctionNode {

	/**
	 * Child indices in constructor order; invoke reads seenClasses as child 2, the type as child
	 * 1, the instance declaration as child 3 and env as child 0.
	 */
	public static final int i_env = 0;
	public static final int i_ty = 1;
	public static final int i_seenClasses = 2;
	public static final int i_instDcl = 3;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * One row per child; the static block allocates only rows 1 and 3, the two decorable children,
	 * and leaves rows 0 and 2 null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	
	public static final int[] childInhContextTypeVars = { 
	-1, 
	-1, 
	-1, 
	-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

	/**
	 * Each child field holds a thunk or a value until its getter forces it and caches the result
	 * in the field.
	 */
	private Object child_env;
	private Object child_ty;
	private Object child_seenClasses;
	private Object child_instDcl;

	static {
		// Row sizes follow the inherited-attribute count of each child's nonterminal.
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NInstDclInfo.num_inh_attrs];
	}
	
	public PtransitiveSuperDefs(final Object env, final Object ty, final Object seenClasses, final Object instDcl) {
		super();

		this.child_env = env;
		this.child_ty = ty;
		this.child_seenClasses = seenClasses;
		this.child_instDcl = instDcl;
	}
	
	
	public final NEnv getChild_env() {
		final NEnv undecorated = (NEnv)Util.demand(child_env);
		this.child_env = undecorated;
		return (NEnv)child_env;
	}
	public final NType getChild_ty() {
		final NType undecorated = (NType)Util.demand(child_ty);
		this.child_ty = undecorated;
		return (NType)child_ty;
	}
	public final ConsCell getChild_seenClasses() {
		final ConsCell undecorated = (ConsCell)Util.demand(child_seenClasses);
		this.child_seenClasses = undecorated;
		return (ConsCell)child_seenClasses;
	}
	public final NInstDclInfo getChild_instDcl() {
		final NInstDclInfo undecorated = (NInstDclInfo)Util.demand(child_instDcl);
		this.child_instDcl = undecorated;
		return (NInstDclInfo)child_instDcl;
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "env";
			case 1: return "ty";
			case 2: return "seenClasses";
			case 3: return "instDcl";
			default: return null;
		}
	}

	/**
	 * Only the type and the instance declaration are decorated; env and the seen list are used as
	 * plain values.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_env();
			case 1: return this.getChild_ty();
			case 2: return this.getChild_seenClasses();
			case 3: return this.getChild_instDcl();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_env;
			case 1: return this.child_ty;
			case 2: return this.child_seenClasses;
			case 3: return this.child_instDcl;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}


	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key];}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key];}
	
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }

	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return this.occurs_local[index]; }

	public String getName() { return "silver:compiler:definition:type:syntax:transitiveSuperDefs"; }
	
	public static ConsCell invoke(final OriginContext originCtx, final Object env, final Object ty, final Object seenClasses, final Object instDcl) {
	try {
		// Decorating a node built from the raw arguments lets the locals and children be demanded
		// lazily; each Thunk below defers work until the list is actually consumed.
		final DecoratedNode context = new PtransitiveSuperDefs(env, ty, seenClasses, instDcl).decorate(originCtx);

		// Nothing when the class is unknown or already seen; otherwise its own super defs
		// followed by those of its super instances, with this class marked as seen
		return !Pnull.invoke(originCtx,
				context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_414_8_dcls__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs))
				.booleanValue() && !Pcontains.invoke(originCtx, new Isilver_core_Eq_String(),
				new Thunk(new Thunk.Evaluable<Object>() {
			// Because of the short-circuit &&, this thunk is only forced after dcls is found
			// non-empty, so dcl is never read for an unknown class.
			@Override
			public final Object eval() {
				return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_415_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs)
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
			}
		}), context.childAsIsLazy(2)).booleanValue()
				? (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
				.getMember_append())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// First operand of the append: flatMap over dcl's superContexts, concatenating the
				// Defs each context produces under the list Plus monoid.
				return Util.uncheckedCast(PflatMap.invoke(originCtx,
						new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
					@Override
					public final ConsCell invoke(final OriginContext originCtx, final Object[] contextArgs,
							final Object[] namedArgs) {
						// Forces the context, decorates it with this node as parent and no
						// inherited attributes, then calls its contextSuperDefs value, itself a
						// function, with three arguments.
						return (ConsCell)((NodeFactory)((Decorable)Util.demandIndex(contextArgs, 0))
								.decorate(context, (Lazy[])null, (Lazy)null)
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextSuperDefs__ON__silver_compiler_definition_type_Context))
								.invoke(originCtx,
								new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(3)),
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Recovers the undecorated dcl term so its sourceGrammar
								// annotation can be passed on.
								return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
										context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_415_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs))))
										.getAnno_silver_compiler_definition_env_sourceGrammar();
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Same recovery as above, here reading the sourceLocation
								// annotation.
								return ((AsourceLocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
										context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_415_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs))))
										.getAnno_silver_compiler_definition_env_sourceLocation();
							}
						})}, null);
					}

					@Override
					public final TypeRep getType() {
						// Type of the lambda: one Context argument returning a list of Def.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
								new BaseTypeRep("silver:compiler:definition:type:Context")),
								new AppTypeRep(new BaseTypeRep("[]"),
								new BaseTypeRep("silver:compiler:definition:env:Def")));
					}

					@Override
					public final String toString() {
						// Label shown in traces and printed values for this lambda.
						return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:428:14";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_415_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs)
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
					}
				})));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Second operand: flatMap applies the partially applied recursion to each element
				// of superInstDcls and concatenates the lists it returns.
				return Util.uncheckedCast(PflatMap.invoke(originCtx,
						new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Fixes positions 0 to 2 (env, the undecorated type, and the seen list
						// with dcl's full name prepended) and leaves position 3, the instance
						// declaration, for flatMap to supply. For example, starting from an empty
						// list at class A, each super instance call receives [A], and a further
						// level under class B receives [B, A].
						return PtransitiveSuperDefs.factory.invokePartial(new int[] {0, 1, 2},
								new Object[] {context.childAsIsLazy(0),
								Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx),
								new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_415_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs)
										.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
							}
						}), context.childAsIsLazy(2))});
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_418_8_superInstDcls__ON__silver_compiler_definition_type_syntax_transitiveSuperDefs)));
			}
		})}, null) : ConsCell.nil;
} catch (Throwable t) {
	// Any failure, including one from a nested recursive call, is wrapped with this function's
	// name so the trace grows one frame per level.
	throw new TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperDefs", t);
}
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
			// Arguments are taken by position in constructor order; annotations are ignored.
			return PtransitiveSuperDefs.invoke(originCtx, args[0], args[1], args[2], args[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type Env, Type, list of String and InstDclInfo returning a list of Def,
			// built as nested AppTypeRep around a four-argument FunctionTypeRep.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]),
				new BaseTypeRep("silver:compiler:definition:env:Env")),
				new BaseTypeRep("silver:compiler:definition:type:Type")),
				new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
				new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")),
				new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:transitiveSuperDefs";
		}
	}

	/**
	 * Shared instance that the recursion in invoke uses through invokePartial.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
}
