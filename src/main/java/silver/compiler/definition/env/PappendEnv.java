/*
 * Defines the appendEnv production of the Env nonterminal: a node that joins two Env children, e1
 * and e2. Each synthesized-attribute equation installed by initProductionAttributeDefinitions
 * reads the same attribute from both children and merges the two values, with e1's value passed
 * first. Each child's value is wrapped in a thunk, so neither child is evaluated until the
 * combining function asks for it. Children are stored possibly unevaluated and are forced on first
 * access, with the result cached back into the field. Prodleton rebuilds a node from an AST for
 * the reflection interface, and Factory builds one from an argument array when the production is
 * used as a function value.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Per-node state is only the two child slots. All attribute equations and metadata live in static
 * tables shared by every appendEnv node.
 */
public final class PappendEnv extends NEnv {
	/**
	 * Child indices used by every index-based accessor below; they match the order of childNames
	 * and childTypes.
	 */
	public static final int i_e1 = 0;
	public static final int i_e2 = 1;
	public static final String[] childNames = {
		"e1",
		"e2"
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:env:Env",
		"silver:compiler:definition:env:Env"
	};
	/**
	 * Size of every local-attribute table below. With a count of zero, those arrays are empty and
	 * any key lookup throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_appendEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute indices defined in Init. Entries stay null until
	 * initProductionAttributeDefinitions runs, and this class fills nine of them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. This class never allocates the rows, so each starts as null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One entry per child, in child-index order; both children carry -1 here.
	 */
	public static final int[] childInhContextTypeVars = {
			-1,
			-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a not-yet-forced value or, after getChild_e1 has run, the forced NEnv.
	 */
	private Object child_e1;
	private Object child_e2;
	/**
	 * Stores both children exactly as given, without forcing them, so building an appendEnv never
	 * triggers evaluation of its operands.
	 */
	public PappendEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_e2) {
		super();
		this.child_e1 = c_e1;
		this.child_e2 = c_e2;
	}
	/**
	 * Convenience overloads funnel into the main constructor, defaulting the unique flag to false
	 * and the origin to null.
	 */
	public PappendEnv(final NOriginInfo origin, final Object c_e1, final Object c_e2) {
		this(origin, false, c_e1, c_e2);
	}
	public PappendEnv(final boolean isUniqueInvocation, final Object c_e1, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c_e2);
	}
	public PappendEnv(final Object c_e1, final Object c_e2) {
		this(null, c_e1, c_e2);
	}
	/**
	 * Util.demand forces the stored value if it is still lazy. Writing the result back means later
	 * calls and getChildLazy see the forced NEnv and do not re-evaluate it. A forced value that is
	 * not an NEnv fails here with a ClassCastException.
	 */
	public final NEnv getChild_e1() {
		final NEnv result = (NEnv)common.Util.demand(child_e1);
		child_e1 = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_e1, applied to the second child.
	 */
	public final NEnv getChild_e2() {
		final NEnv result = (NEnv)common.Util.demand(child_e2);
		child_e2 = result;
		return result;
	}

	/**
	 * appendEnv carries no annotations. A null array returns this node unchanged, and any other
	 * array must be empty, which is checked only when assertions are enabled. The copy takes the
	 * raw child fields, so unforced children stay unforced and are shared with this node.
	 */
	@Override
	public final PappendEnv updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if(annos == null) { return this; }
		assert (annos.length == 0);
		return new PappendEnv(child_e1, child_e2);
	}
	/**
	 * Returns the same names as childNames for the two valid indices; any other index yields null
	 * rather than throwing.
	 */
	@Override public String getNameOfChild(final int index) {
		switch(index) {
		case i_e1: return "e1";
		case i_e2: return "e2";
		default: return null;
		}
	}

	/**
	 * Every index, including out-of-range ones, answers false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_e1: return false;
		case i_e2: return false;
		default: return false;
		}
	}

	/**
	 * Goes through the getters, so asking for a child forces and caches it; an unknown index
	 * returns null.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
		case i_e1: return getChild_e1();
		case i_e2: return getChild_e2();
		default: return null;
		}
	}

	/**
	 * Returns whatever the field currently holds: the lazy value if the child was never requested,
	 * or the NEnv once getChild has forced it.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
		case i_e1: return child_e1;
		case i_e2: return child_e2;
		default: return null;
		}
	}

	/**
	 * The switch has only a default branch, so this always returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Must stay equal to childNames.length and to the Prodleton's child count.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * A plain lookup in the shared table. It returns null before
	 * initProductionAttributeDefinitions has run, or for an index with no equation here, and
	 * throws for an index outside num_syn_attrs.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PappendEnv.synthesizedAttributes[index];
	}

	/**
	 * Rows are never allocated in this class, so lookups return null. Keys outside the table size
	 * throw.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PappendEnv.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key){
		return PappendEnv.childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PappendEnv.localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return PappendEnv.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return PappendEnv.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PappendEnv.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PappendEnv.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:appendEnv";
	}
	/**
	 * A fresh base type with no parameters is built on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Env");
	}

	/**
	 * Installs the attribute equations into the shared static table. It must run before any
	 * appendEnv node evaluates one of these attributes, or getSynthesized hands back null. Each
	 * Lazy receives the decorated node as context and reaches the children through it, not through
	 * the instance fields.
	 */
	static void initProductionAttributeDefinitions() {
		// typeTree equation: merges e1's typeTree with e2's.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// On every evaluation this builds a Semigroup instance over the List Alt instance,
				// takes its append member as a NodeFactory through an unchecked cast, and invokes
				// it with e1's thunk first, e2's thunk second and no annotations. The origin
				// context records this node as the origin.
				return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))
						.getMember_append()))
					.invoke(new common.OriginContext(context.getNode(),null),new Object[] { 
							new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// childAsIs takes the child as the context holds it,
											// then reads the same attribute index from it. This
											// runs only when append forces the thunk.
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),
					}, null);
			}
			// Location reported for this equation, pointing at its span in the Env grammar file.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					67, 2, 67, 44, 2485, 2527);
			}
		};
		// valueTree equation: same append pattern as typeTree, applied to each child's valueTree.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))
						.getMember_append()))
					.invoke(new common.OriginContext(context.getNode(),null),new Object[] { 
							new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),
					}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					68, 2, 68, 47, 2530, 2575);
			}
		};
		// attrTree equation: same append pattern, applied to each child's attrTree.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))
						.getMember_append()))
					.invoke(new common.OriginContext(context.getNode(),null),new Object[] { 
							new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),
					}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					69, 2, 69, 44, 2578, 2620);
			}
		};
		// instTree is merged with PappendEnvTree rather than the Semigroup append, again with e1's
		// value first.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// PappendEnvTree.invoke takes the origin context and the two thunks as direct
				// arguments instead of an Object array.
				return PappendEnvTree.invoke(new common.OriginContext(context.getNode(),null),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
										}
									}
							));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					71, 2, 71, 57, 2624, 2679);
			}
		};
		// prodOccursTree equation: same PappendEnvTree pattern as instTree.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PappendEnvTree.invoke(new common.OriginContext(context.getNode(),null),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
										}
									}
							));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					72, 2, 72, 75, 2682, 2755);
			}
		};
		// occursTree equation: same PappendEnvTree pattern as instTree.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PappendEnvTree.invoke(new common.OriginContext(context.getNode(),null),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
										}
									}
							));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					73, 2, 73, 63, 2758, 2819);
			}
		};
		// prodsForNtTree equation: uses the Semigroup append pattern, like typeTree.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))
						.getMember_append()))
					.invoke(new common.OriginContext(context.getNode(),null),new Object[] { 
							new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
										}
									}
							),
					}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					75, 2, 75, 62, 2823, 2883);
			}
		};
		// prodDclList equation: merged with the Semigroup append, e1 first.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))
						.getMember_append()))
					.invoke(new common.OriginContext(context.getNode(),null),new Object[] { 
							new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
										}
									}
							),
					}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					77, 2, 77, 53, 2887, 2938);
			}
		};
		// dispatchDclList equation: merged with the Semigroup append, e1 first.
		PappendEnv.synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))
						.getMember_append()))
					.invoke(new common.OriginContext(context.getNode(),null),new Object[] { 
							new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e1)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
										}
									}
							),new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NEnv)context.childAsIs(i_e2)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
										}
									}
							),
					}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),
					78, 2, 78, 65, 2941, 3004);
			}
		};
		
	}

/**
 * A single shared Prodleton serves the runtime type-information lookups for this production.
 */
public static final common.RTTIManager.Prodleton<PappendEnv> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PappendEnv> {

       /**
        * Rebuilds an appendEnv from an AST. It checks the expected type, the child count and the
        * annotations in that order, then reifies each child against the Env type.
        */
       @Override
       public PappendEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         // Only enforced when assertions are enabled; a mismatch otherwise surfaces later when the
         // annotation names are compared.
         assert(annotationNames.length == annotationASTs.length);
         final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Env");
         // Unification can bind type variables in resultType, so a caller asking for a variable
         // type gets it resolved to Env here.
         if(!TypeRep.unify(resultType, givenType)) {
           throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:appendEnv AST.");
         }
         // For example, an AST with 3 children fails with "expected 2 child(ren), but got 3."
         if(childASTs.length != 2) {
           throw new common.exceptions.SilverError("Production silver:compiler:definition:env:appendEnv expected 2 child(ren), but got " + childASTs.length + ".");
         }
         final String[] expectedAnnotationNames = {};
         // The expected list is empty, so any annotation name at all fails. The message uses "no"
         // and "none" as fallbacks when a list is empty.
         if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
           throw new common.exceptions.SilverError("Production silver:compiler:definition:env:appendEnv expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
         }
         Object c_e1 = null;
         // Each child is reified with the same rules list and must itself be an Env.
         try {
           c_e1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[0]);
         } catch (common.exceptions.SilverException e) {
           // Wraps the failure with the child's name, the total child count and its index, so the
           // trace shows which child could not be rebuilt.
           throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:appendEnv", "e1", childNames.length, 0, e);
         }
         Object c_e2 = null;
         try {
           c_e2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
         } catch (common.exceptions.SilverException e) {
           throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:appendEnv", "e2", childNames.length, 1, e);
         }
         // create a new production instance of this class
         return new PappendEnv(c_e1, c_e2);
       }

       /**
        * Takes the children positionally, e1 then e2, and ignores annos. An array shorter than two
        * throws ArrayIndexOutOfBoundsException.
        */
       @Override
       public PappendEnv constructDirect(final Object[] children, final Object[] annos) {
         int counter = 0;
         // children
         final Object c_e1 = children[counter]; counter++;
         final Object c_e2 = children[counter]; counter++;
         counter = 0;
         return new PappendEnv(c_e1, c_e2);
       }
       
       @Override
       public String getName() {
         return "silver:compiler:definition:env:appendEnv"; 
       }
       
       @Override
       public common.RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
         return NEnv.nonterminalton; 
       }
       
       @Override
       public String getTypeUnparse() {
         // Describes the same signature that Factory.getType encodes: two Env arguments producing
         // an Env.
         return "(silver:compiler:definition:env:Env ::= silver:compiler:definition:env:Env silver:compiler:definition:env:Env)"; 
       }
       
       
       @Override
       public int getChildCount() {
         return 2;
       }
       
       @Override
       public int getAnnoCount() {
         return 0;
       }
       
       
       @Override
       public String[] getOccursInh() {
          // occurs_inh is not declared in this class and is resolved through inheritance.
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
    
    @Override
    public common.RTTIManager.Prodleton<PappendEnv> getProdleton() {
      return prodleton;
    }

	/**
	 * One shared factory instance is used wherever appendEnv is treated as a function value.
	 */
	public static final NodeFactory<NEnv> factory = new Factory();

	// Factory to create instances of this node, and for the reflective interface.
	public static final class Factory extends NodeFactory<NEnv> {
		public Factory() {
			super();
		}
		/**
		 * Ignores the origin context and annotations, always passes false for the unique flag, and
		 * stores both children unforced.
		 */
		@Override
		public final NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PappendEnv(false, children[0], children[1]);
		}
		/**
		 * Applies a two-argument function type constructor with no named parameters to Env three
		 * times through nested AppTypeRep nodes. This yields the same Env-from-two-Envs signature
		 * that getTypeUnparse prints.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
		}
		@Override
		public final String toString() {
			// Returns the same full production name as getName and the Prodleton's getName.
			return "silver:compiler:definition:env:appendEnv";
		}
	}
}
