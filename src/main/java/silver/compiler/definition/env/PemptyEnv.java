/*
 * Builds the Env node with no children, standing for an environment with nothing in it. Its
 * synthesized attributes come in three shapes. typeTree, valueTree, attrTree and prodsForNtTree
 * are one-element lists holding a thunk that calls PemptyEnvTree.invoke only when that element is
 * demanded. instTree, prodOccursTree and occursTree return PemptyEnvTree.invoke's result directly.
 * prodDclList and dispatchDclList are empty lists. The equations are installed by
 * initProductionAttributeDefinitions, so it must run before any of them are read. Prodleton and
 * Factory both yield a fresh PemptyEnv after their checks.
 */
package silver.compiler.definition.env;

import common.OriginContext;
import common.StringCatter;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PemptyEnv extends NEnv {
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Local attribute count comes from Init; the local-attribute arrays below are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_emptyEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by NEnv's synthesized attribute numbers; the eight listed in
	 * initProductionAttributeDefinitions are filled and any others stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NEnv.num_syn_attrs];
	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes throws for any
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The body is empty, so neither argument is kept and the implicit no-argument NEnv constructor
	 * runs.
	 */
	public PemptyEnv(final NOriginInfo origin, final boolean isUniqueInvocation) {
	}
	/**
	 * Shorter constructors delegate here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PemptyEnv(final NOriginInfo origin) { this(origin, false); }

	public PemptyEnv(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PemptyEnv() { this(null); }

	@Override
	public boolean isChildDecorable(final int c) {
		// With no children, every index reports not decorable.
		switch(c) {
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int c) {
		// Every index yields null rather than throwing, since no child exists.
		switch(c) {
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int c) {
		switch(c) {
			default:
				return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int c) {
		switch(c) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Matches the empty childNames and childTypes arrays and the zero-length child-inherited
		// table.
		return 0;
	}
	@Override
	public common.Lazy getSynthesized(final int c) {
		// Index must be below NEnv.num_syn_attrs; an unset slot yields null.
		return synthesizedAttributes[c];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int prod) {
		return localInheritedAttributes[prod];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int c) {
		// The array has length zero, so any index raises ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[c];
	}

	@Override
	public boolean isLocalDecorable(final int c) {
		return localDecorable[c];
	}
	@Override
	public common.Lazy getLocal(final int c) {
		return localAttributes[c];
	}
	@Override
	public common.Lazy getLocalDecSite(final int c) {
		return localDecSites[c];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:emptyEnv";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Env");
	}

	/**
	 * Installs all eight synthesized equations; nodes of this production read them only through
	 * getSynthesized.
	 */
	static void initProductionAttributeDefinitions() {
		// typeTree is a one-element list whose element is a thunk, so the empty tree is built only
		// when the element is demanded, not when the list is.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { 
						public final Object eval() {
							// The new origin context records this node as the origin of the built
							// tree, with null in its second argument.
							return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
						}
					}), 
					common.ConsCell.nil);
			}

			// Source span of the equation in the grammar file, used when reporting evaluation
			// errors.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 37, 17, 37, 33,
					1475, 1491);
			}
		};
		// valueTree uses the same lazy one-element list shape as typeTree.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { 
						public final Object eval() {
							return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
						}
					}), 
					common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 38, 18, 38, 34,
					1511, 1527);
			}
		};
		// attrTree also uses the lazy one-element list shape.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { 
						public final Object eval() {
							return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
						}
					}), 
					common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 39, 17, 39, 33,
					1546, 1562);
			}
		};
		// instTree is not wrapped in a list; the empty tree is built as soon as the attribute is
		// evaluated.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 41, 17, 41, 31,
					1584, 1598);
			}
		};
		// prodOccursTree returns the tree directly, like instTree.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 42, 23, 42, 37,
					1623, 1637);
			}
		};
		// occursTree returns the tree directly, like instTree.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 43, 19, 43, 33,
					1658, 1672);
			}
		};
		// prodsForNtTree goes back to the lazy one-element list shape.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { 
						public final Object eval() {
							return silver.compiler.definition.env.PemptyEnvTree.invoke(new OriginContext(context.getNode(), null));
						}
					}), 
					common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 45, 23, 45, 39,
					1700, 1716);
			}
		};
		// prodDclList is the empty list, so consumers see no production declarations.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 47, 20, 47, 22,
					1739, 1741);
			}
		};
		// dispatchDclList is empty here, whereas dispatchDclDef yields a one-element list for the
		// same attribute name on Def.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), 48, 24, 48, 26,
					1767, 1769);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyEnv> {
		public Prodleton() {}

		@Override
		public PemptyEnv reify(
				final NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
			// The requested result type must unify with Env; a mismatch raises SilverError naming
			// both types.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but" +
			" found " + givenType.toString() + " production silver:compiler:definition:env:emptyEnv AST.");

			// Any child AST is rejected, because this production takes none.
			if(childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:emptyEnv " +
					"expected 0 child(ren), but got " + childASTs.length + ".");


			// No annotations are expected, so any non-empty annotationNames array fails the
			// comparison.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:emptyEnv " +
					"expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
					"but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}


			// Both origAST and rules go unused, since there is nothing to reify.
			return new PemptyEnv();
		}

		@Override
		public PemptyEnv constructDirect(final Object[] children, final Object[] annos) { 
			// Both arrays are ignored and the counter does not affect the result.
			int counter = 0;
			counter = 0;
			return new PemptyEnv();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:emptyEnv";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NEnv> getNonterminalton() {
			return silver.compiler.definition.env.NEnv.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Env ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PemptyEnv> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PemptyEnv> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnv> {
		public Factory() {}

		@Override
		public final NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx, children and annotations are all ignored; each call returns a new node
			// with isUniqueInvocation false.
			return new PemptyEnv(false);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a zero-argument function that returns Env.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:emptyEnv";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.env.NEnv> factory = new Factory();
}
