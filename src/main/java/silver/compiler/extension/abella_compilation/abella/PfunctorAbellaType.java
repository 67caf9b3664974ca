/*
 * Defines the AbellaType node for a type applied to one argument type, with a functor child and an
 * argument child. Children are stored lazily, forced on first access and then cached in place.
 * Attribute equations live in static tables indexed by ids from Init;
 * initProductionAttributeDefinitions fills them once, and getSynthesized and
 * getChildInheritedAttributes hand them to a decorated node when it demands an attribute. The
 * equations build an unparsed string, take the head type name from the functor, rebuild the node
 * under replacement, and pick a string by pattern matching on the children's shapes. Factory and
 * Prodleton build the node from child values or from an AST.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.PatternLazy;
import common.Reflection;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final  class PfunctorAbellaType extends NAbellaType {

	/**
	 * Child indices shared by getChild, getChildLazy and every equation that reads a child through
	 * the decorated context.
	 */
	public static final int i_functorTy = 0;
	public static final int i_argTy = 1;
	/**
	 * Declared type names of the two children, in child-index order, returned by
	 * Prodleton.getChildTypes.
	 */
	public static final String childTypes[] = {"silver:compiler:extension:abella_compilation:abella:AbellaType","silver:compiler:extension:abella_compilation:abella:AbellaType"};
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_functorAbellaType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Stays empty in practice because hasForward returns false, so nothing ever reads forward
	 * inherited equations for this node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Indexed by synthesized-attribute ids from Init. Every slot is null until
	 * initProductionAttributeDefinitions runs, so getSynthesized returns null for an attribute
	 * with no equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each as wide as the inherited-attribute table, so row 0 holds equations
	 * for functorTy and row 1 for argTy.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, both set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ 
-1,-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or an already demanded AbellaType; the typed getters
	 * replace the thunk with its value.
	 */
	private Object child_functorTy;
	private Object child_argTy;
	/**
	 * The origin argument is not stored; only the two children are kept, unevaluated.
	 */
	public PfunctorAbellaType(final NOriginInfo origin, final Object c_functorTy, final Object c_argTy) {
		super();
		child_functorTy = c_functorTy;
		child_argTy = c_argTy;
	}
	/**
	 * Convenience form used by the factories and equations, passing a null origin.
	 */
	public PfunctorAbellaType(final Object c_functorTy, final Object c_argTy) {
		this(null, c_functorTy, c_argTy);
	}
	public final NAbellaType getChild_functorTy() {
		// Demands the stored value, then writes the result back so a later call, or getChildLazy,
		// sees the evaluated node rather than the thunk.
		final NAbellaType result = (NAbellaType) common.Util.demand(child_functorTy);
		child_functorTy = result;
		return result;
	}
	public final NAbellaType getChild_argTy() {
		final NAbellaType result = (NAbellaType) common.Util.demand(child_argTy);
		child_argTy = result;
		return result;
	}
	/**
	 * Forces the child. Any index other than 0 or 1 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_functorTy: return getChild_functorTy();
		case i_argTy: return getChild_argTy();
		default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, which is a thunk before the first typed access
	 * and the node afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_functorTy: return child_functorTy;
		case i_argTy: return child_argTy;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Index is an attribute id from Init; an id outside the table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Key is a child index, 0 or 1, selecting that child's row of inherited equations.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * This node never forwards, so pattern matches and attribute lookups on it never follow a
	 * forward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward; it always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:functorAbellaType erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final static class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NAbellaType> {

		public Factory() { super(); }

		/**
		 * Builds the node from the first two entries of children; the origin context and
		 * annotations are not used.
		 */
		public final silver.compiler.extension.abella_compilation.abella.NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctorAbellaType(children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Encodes a two-argument function from AbellaType and AbellaType to AbellaType, with
			// no named annotation parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:functorAbellaType";
		}

	}
	public static final common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NAbellaType> factory = new Factory();
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:functorAbellaType";
	}
	/**
	 * Checks each child in turn, functor first, so a failure names the first child whose runtime
	 * type does not unify with AbellaType.
	 */
	public final TypeRep getType() {
		try {
			// Demanding the child here forces and caches it as a side effect.
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), common.Reflection.getType(getChild_functorTy()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException sve) {
			// Wraps any runtime error from the check with the child's name so the trace points at
			// functorTy.
			throw new common.exceptions.TraceException("While constructing type of child 'functorTy' of production 'silver:compiler:extension:abella_compilation:abella:functorAbellaType'", sve);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), common.Reflection.getType(getChild_argTy()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException sve) {
			throw new common.exceptions.TraceException("While constructing type of child 'argTy' of production 'silver:compiler:extension:abella_compilation:abella:functorAbellaType'", sve);
		}
		// The result type is fixed, since both children are required to be AbellaType.
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
	}

	
	
	
	public final static class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType> {
	
		public Prodleton() {
			super();
		}
		/**
		 * Rebuilds the node from an AST. Checks run in order: result type, child count, annotation
		 * names, then each child; the first failure stops with an error.
		 */
		public PfunctorAbellaType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
			// Rejects a request for some other type before looking at the children.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:functorAbellaType AST.");
			}

			// Exactly two child ASTs are accepted; for example three children give an error saying
			// expected 2 but got 3.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:functorAbellaType expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final Object c_functorTy, c_argTy;
	
			final String[] expectedAnnotationNames = new String[]{};
			// No annotations are expected, so any non-empty annotationNames array fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:functorAbellaType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				// Reifies the first child AST as an AbellaType, using the rules passed in.
				c_functorTy = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), childASTs[0]);
			} catch (common.exceptions.SilverException sve2) {
				// Reports the production, the child name, the child count and the failing index, 0
				// here, around the nested error.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:functorAbellaType", "functorTy", 2, 0, sve2);
			}
			try {
				c_argTy = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), childASTs[1]);
			} catch (common.exceptions.SilverException sve2) {
				// Same as for functorTy but with index 1, so the trace says which of the two
				// children failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:functorAbellaType", "argTy", 2, 1, sve2);
			}
			return new PfunctorAbellaType(c_functorTy, c_argTy);
		}
		/**
		 * Takes the children positionally, functor then argument, without checking their types;
		 * annos are not read.
		 */
		public PfunctorAbellaType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_functorTy = children[counter];
			counter++;
			final Object c_argTy = children[counter];
			counter++;
			counter = 0;
			return new PfunctorAbellaType(c_functorTy, c_argTy);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:functorAbellaType";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.abella.NAbellaType> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature naming the two children in index order.
			return "top::AbellaType ::= functorTy::AbellaType argTy::AbellaType ";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {
			// Reuses the inherited-attribute name table defined on the nonterminal.
			return PfunctorAbellaType.occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};
	public common.RTTIManager.Prodleton<PfunctorAbellaType> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PfunctorAbellaType> prodleton = new Prodleton();

	/**
	 * Fills the static equation tables. It must run before any attribute of this production is
	 * demanded, or lookups return null slots.
	 */
	static void initProductionAttributeDefinitions() { 
			// Unparse is the functor's unparse, a space, then the argument's unparse, bracketed
			// unless the argument reports isAtomic. For example functor list with atomic argument
			// nat gives list nat, while argument list nat, which is this production and so not
			// atomic, gives list (list nat).
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Appends are nested right to left: functor text, then the thunked remainder, so
				// the argument is only looked at when the string is forced.
				return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
					new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_functorTy, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
					, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
												return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
													new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" ")
													, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																						// The argument's isAtomic decides between plain and
																						// bracketed text.
																						if(((Boolean)context.childDecorated(i_argTy).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)).booleanValue()) {
															return context.childDecorated(i_argTy).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
														}
														
														// Non-atomic argument: wraps its unparse as ( ... ).
														return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
															new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("(")
															, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																								return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
																									new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_argTy, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
																									, new common.StringCatter(")")}, null);
															}})},null);
													}})},null);
											}})}
					,null);
			}};
			// An applied type is never atomic, which is what makes it bracketed when it appears as
			// another application's argument.
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Boolean) (Boolean.valueOf(false)));
			}};
			// The result type of an applied type is the node itself, taken undecorated.
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NAbellaType) (NAbellaType) context.undecorate());
			}};
			// The head type name comes from the functor child alone, so in list (list nat) it is
			// whatever the name list reports.
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_functorTy).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}};
			// Always the empty list for this production.
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((common.ConsCell) (common.ConsCell.nil));
			}};
			// Chooses a string by matching the functor child against two special shapes before the
			// general case; each failed check falls back through chained thunks to matchFailOuter.
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Both children are wrapped in thunks so they are decorated only if a branch
				// actually inspects them.
				final Thunk<DecoratedNode> functorTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
												return context.childDecorated(i_functorTy);
				}});
				final Thunk<DecoratedNode> argTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
												return context.childDecorated(i_argTy);
				}});
				// General case, used whenever none of the special patterns below match
				final Thunk<common.StringCatter> matchFailOuter = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
					return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
						final Thunk<common.StringCatter> matchFailError = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
							return (common.StringCatter) common.Util.<common.StringCatter>uncheckedCast(Perror.invoke(
								new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTypes.sv:85:6\n")));
						}});
						
						return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
							
							
							final common.Thunk<common.StringCatter> matchFailDefault = new common.Thunk(new common.Thunk.Evaluable() {
								
								public final Object eval() {
									return (common.StringCatter) matchFailError.eval();
								}
								
							
							});
							
							
							// Both child values are read through lazy synthesized lookups, so
							// neither child's isRelation is computed until the append forces it.
							return (common.StringCatter) ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
								new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_functorTy, silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
								, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
														new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" (")
														, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																							return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
																								new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_argTy, silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
																								, new common.StringCatter(")")}, null);
																}})},null);
												}})}
								,null);
							
						}}).eval();
					}}).eval();
				}});
				// Matches on the functor child. An application whose own functor is a name, or a
				// plain name, gets special treatment; a forwarding node is replaced by its forward
				// and matched again; anything else takes the general case.
				return new PatternLazy<DecoratedNode, common.StringCatter>() {
					@Override
					public final common.StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						while (true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.undecorate();
							// The functor is itself an application, so the whole type has the
							// shape F A B with F in pairFunctorTy and A in pairArgTy.
							if (scrutineeNode instanceof PfunctorAbellaType) {
								
								final Thunk<DecoratedNode> pairFunctorTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
									return scrutinee.childDecorated(i_functorTy);
								}});
								
								final Thunk<DecoratedNode> pairArgTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
									return scrutinee.childDecorated(i_argTy);
								}});
								
								
								// Any mismatch inside this branch ends in the general case.
								final common.Thunk<common.StringCatter> matchFailFunctor = new common.Thunk(new common.Thunk.Evaluable() {
									
									public final Object eval() {
										return (common.StringCatter) matchFailOuter.eval();
									}
									
									
								});
								// Functor applied to "$pair": only used when its argument is a nonterminal type
								return new PatternLazy<DecoratedNode, common.StringCatter>() {
									@Override
									public final common.StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.undecorate();
											// Only a name node can carry the literal name compared
											// below; childAsIs(0) reads that name as a string.
											if (scrutineeNode instanceof PnameAbellaType) {
												
												
												final Thunk<common.StringCatter> nameAtom = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
													return (common.StringCatter) scrutinee.childAsIs(0);
												}});
												
												
												// Every failure after this point chains back through
												// matchFailFunctor to matchFailOuter.
												final common.Thunk<common.StringCatter> matchFailPairName = new common.Thunk(new common.Thunk.Evaluable() {
													
													public final Object eval() {
														return (common.StringCatter) matchFailFunctor.eval();
													}
													
													
												});
												return new PatternLazy<common.StringCatter, common.StringCatter>() {
													@Override
													public final common.StringCatter eval(final DecoratedNode context, final common.StringCatter scrutineeIter) {
														final common.StringCatter scrutinee = scrutineeIter;
														// Only the exact name $pair continues; any other
														// name takes the general case.
														if (scrutinee.equals("$pair")) {
															return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																
																
																final common.Thunk<common.StringCatter> matchFailPair = new common.Thunk(new common.Thunk.Evaluable() {
																	
																	public final Object eval() {
																		return (common.StringCatter) matchFailPairName.eval();
																	}
																	
																	
																});
																return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																	// Guard: A in $pair A B must be a nonterminal type,
																	// as decided by tyIsNonterminal on the undecorated
																	// A.
																	final Thunk<Boolean> isNonterminal = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																		return PtyIsNonterminal.invoke(
																			new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(pairArgTy));
																	}});
																	
																	final common.Thunk<common.StringCatter> matchFailGuard = new common.Thunk(new common.Thunk.Evaluable() {
																		
																		public final Object eval() {
																			return (common.StringCatter) matchFailPair.eval();
																		}
																		
																		
																	});
																	// When the guard holds the result is $split followed
																	// by wpdTypeName of A; when it fails the general
																	// case is used.
																	return ((((Boolean) isNonterminal.eval()).booleanValue())
																		?(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																			final Thunk<DecoratedNode> splitArgTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
																				return pairArgTy.eval();
																			}});
																			
																			return (common.StringCatter) ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(
																				new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("$split ")
																				, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																									return PwpdTypeName.invoke(
																										new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(splitArgTy));
																				}})},null);
																	}})).eval()
																		:((common.StringCatter) matchFailGuard.eval()));
																}}).eval();
															}}).eval();
														} else {
															return matchFailPairName.eval();
														}
													}
												}.eval(context, (common.StringCatter) nameAtom.eval());
											} else if (scrutinee.undecorate().hasForward()) {
												scrutineeIter = scrutinee.forward();
												continue;
											} else {
												return matchFailFunctor.eval();
											}
										}
									}
								}.eval(context, pairFunctorTy.eval());
							} else if (scrutineeNode instanceof PnameAbellaType) {
								
								final Thunk<common.StringCatter> nameValue = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
									return (common.StringCatter) scrutinee.childAsIs(0);
								}});
								
								// Mismatches in this branch also end in the general case.
								final common.Thunk<common.StringCatter> matchFailName = new common.Thunk(new common.Thunk.Evaluable() {
									
									public final Object eval() {
										return (common.StringCatter) matchFailOuter.eval();
									}
									
									
								});
								// "list" applied to "$char" is a string
								return new PatternLazy<common.StringCatter, common.StringCatter>() {
									@Override
									public final common.StringCatter eval(final DecoratedNode context, final common.StringCatter scrutineeIter) {
										final common.StringCatter scrutinee = scrutineeIter;
										// Only the name list continues; any other name takes the
										// general case.
										if (scrutinee.equals("list")) {
											return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
												
												
												final common.Thunk<common.StringCatter> matchFailList = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
													return matchFailName.eval();
												}});
												
												return new PatternLazy<DecoratedNode, common.StringCatter>() {
													@Override
													public final common.StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															final Node scrutineeNode = scrutinee.undecorate();
															// The argument must itself be a name node to be
															// compared with $char.
															if (scrutineeNode instanceof PnameAbellaType) {
																
																
																
																final Thunk<common.StringCatter> innerName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																	return (common.StringCatter) scrutinee.childAsIs(0);
																}});
																
																
																final common.Thunk<common.StringCatter> matchFailInnerName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																	return matchFailList.eval();
																}});
																
																return new PatternLazy<common.StringCatter, common.StringCatter>() {
																	@Override
																	public final common.StringCatter eval(final DecoratedNode context, final common.StringCatter scrutineeIter) {
																		final common.StringCatter scrutinee = scrutineeIter;
																		// Exactly list applied to $char yields is_string;
																		// list applied to any other name takes the general
																		// case.
																		if (scrutinee.equals("$char")) {
																			return new common.StringCatter("is_string");
																		} else {
																			return matchFailInnerName.eval();
																		}
																	}
																}.eval(context, (common.StringCatter) innerName.eval());
															} else if (scrutinee.undecorate().hasForward()) {
																scrutineeIter = scrutinee.forward();
																continue;
															} else {
																return matchFailList.eval();
															}
														}
													}
												}.eval(context, argTy.eval());
											}}).eval();
										} else {
											return matchFailName.eval();
										}
									}
								}.eval(context, (common.StringCatter) nameValue.eval());
							} else if (scrutinee.undecorate().hasForward()) {
								scrutineeIter = scrutinee.forward();
								continue;
							} else {
								return matchFailOuter.eval();
							}
						}
					}
				}.eval(context, functorTy.eval());
			}};
			// replaceVar is passed down unchanged to the functor child, so both children see the
			// same value as this node.
			childInheritedAttributes[0][silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}};
			// Same replaceVar value for the argument child.
			childInheritedAttributes[1][silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}};
			// replaceTy is likewise passed unchanged to both children, starting with the functor.
			childInheritedAttributes[0][silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}};
			childInheritedAttributes[1][silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}};
			// Rebuilds the application from each child's replacedTy, which is why the children
			// need replaceVar and replaceTy above. The child values are passed as lazy lookups, so
			// a child's replacement is computed only when the new node demands it.
			synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PfunctorAbellaType(
					context.childDecoratedSynthesizedLazy(i_functorTy, silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), 
					context.childDecoratedSynthesizedLazy(i_argTy, silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType));
			}};
	}

}
