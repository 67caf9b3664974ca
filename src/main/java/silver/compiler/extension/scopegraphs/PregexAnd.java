/*
 * Represents the conjunction (intersection) of two scope-graph regexes as an NRegex tree node with
 * two lazily held children, left and right. Static per-production tables are sized from Init
 * counts and filled by initProductionAttributeDefinitions, which installs the equations that
 * decorated nodes read through getSynthesized. Those equations compute hasEps, deriv, simplify,
 * nullable and first by combining the same attribute from both children. The Prodleton rebuilds
 * nodes from ASTs during reification, and Factory and constructDirect build them from child
 * arrays. Both children and the result share one Regex type parameter, which getType and reify
 * enforce by unification.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pintersect;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PregexAnd extends NRegex  {


	/**
	 * Index constants match the positions used by getChild, getChildLazy, getNameOfChild and the
	 * childInheritedAttributes table, so left is always slot 0 and right slot 1.
	 */
	public static final int i_left = 0;
	public static final int i_right = 1;
	/**
	 * Parallel to childTypes and childInhContextTypeVars; each array has one entry per child in
	 * index order.
	 */
	public static final String childNames[] = { "left" , "right" };
	public static final String childTypes[] = { null,null };
	/**
	 * The local-attribute arrays below are all sized from this Init count, so they stay the same
	 * length and share indices.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexAnd;
	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Filled by initProductionAttributeDefinitions at the Init attribute indices; slots for
	 * attributes this production does not define stay null, and getSynthesized returns them as
	 * they are.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Outer dimension is the child count; each row is allocated in the static block below with one
	 * slot per inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean localDecorable[] = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false, so callers always
	 * get a non-null array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	public static final int childInhContextTypeVars[] = { -1,-1 };

	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-evaluated thunk or the forced NRegex; getChild_left replaces the
	 * thunk with its value on first access.
	 */
	private Object child_left;
	private Object child_right;

	static {
		// Rows must exist before any equation stores inherited-attribute definitions for a child,
		// which is why they are allocated at class load.
		childInheritedAttributes[i_left] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_right] = new Lazy[num_inh_attrs];
	}

	public PregexAnd(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_left, final Object c_right) {
		super(isUniqueInvocation);
		this.child_left = c_left;
		this.child_right = c_right;
	}
	/**
	 * Convenience constructors only fill defaults: isUniqueInvocation becomes false and origin
	 * becomes null when omitted.
	 */
	public PregexAnd(final NOriginInfo origin, final Object c_left, final Object c_right) {
		this(origin, false, c_left, c_right);
	}
	public PregexAnd(final boolean isUniqueInvocation, final Object c_left, final Object c_right) {
		this(null, isUniqueInvocation, c_left, c_right);
	}
	public PregexAnd(final Object c_left, final Object c_right) {
		this(null, c_left, c_right);
	}
	/**
	 * Util.demand forces a lazy child; writing the result back into child_left means later calls,
	 * and getChildLazy, see the forced node instead of re-evaluating the thunk.
	 */
	public final NRegex getChild_left() {
		final NRegex result = (NRegex) Util.demand(child_left);
		child_left = result;
		return result;
	}

	public final NRegex getChild_right() {
		final NRegex result = (NRegex) Util.demand(child_right);
		child_right = result;
		return result;
	}
	
	
	/**
	 * Copies are rebuilt from the raw child fields, so a child that is still lazy stays lazy in
	 * the copy and the copy is made through the non-unique constructor.
	 */
	@Override
	public final PregexAnd updateAnnos(Object[] annos) {
		// Only nodes that are not unique may be copied this way, as the assertion requires.
		assert !isUnique;
		if(annos == null) {
			return this;
		} else {
			// The production declares no annotations, so any non-null array is expected to be
			// empty and no annotation values are carried over.
			assert annos.length == 0;
			return new PregexAnd(this.child_left, this.child_right);
		}
	}

	

	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "left";
			case 1: return "right";
			default: return null;
		}
	}

	/**
	 * Both real children are decorable regexes; any index outside 0 and 1 reports false rather
	 * than throwing.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return true;
			default: return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_left();
			case 1:
				return getChild_right();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this does not force the child, so it may return a thunk.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_left;
			case 1:
				return child_right;
			default: return null;
		}
	}

	/**
	 * The production defines no decoration sites for its children, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, keeping them lazy.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PregexAnd(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Only reached if a caller ignores hasForward, which returns false for this production.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexAnd erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:extension:scopegraphs:regexAnd"; }

	/**
	 * A fresh type variable is unified with each child's type in turn. If left is Regex<X>, tv2
	 * becomes X, and right must then also be Regex<X>; a Regex<Y> right child makes unify fail and
	 * raises an error naming child 'right'.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv2 = new VarTypeRep();
		try {
			// Calls getChild_left, so computing the type forces the left child.
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), tv2), Reflection.getType(getChild_left()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'left' of production 'silver:compiler:extension:scopegraphs:regexAnd'", e);
		}
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), tv2), Reflection.getType(getChild_right()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'right' of production 'silver:compiler:extension:scopegraphs:regexAnd'", e);
		}
		// Returns Regex applied to tv2, which by now carries whatever the two children fixed it
		// to.
		return new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), tv2);
	}

	/**
	 * Must run before any PregexAnd is decorated, since decorated nodes read their equations from
	 * the static tables this method fills.
	 */
	static void initProductionAttributeDefinitions() {
		// hasEps is itself a regex here: a new conjunction whose children are the lazy hasEps
		// results of the two decorated children, so neither child's hasEps is computed until the
		// new node demands it.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PregexAnd(false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(51), Integer.valueOf(3797), Integer.valueOf(3846));
			}
		};
		// deriv is a function value; calling it with one argument returns the conjunction of each
		// child's deriv applied to that same argument.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The anonymous NodeFactory closes over the decorated context, so each invocation
				// reads the children's deriv attributes from this node's decoration.
				return new NodeFactory<NRegex>() { 
				    @Override
				    public final NRegex invoke(final OriginContext originCtx, final Object[] lambda_100928_args, final Object[] namedArgs) {
				      // Each side is wrapped in a Thunk, so a child's deriv is fetched and invoked
				      // only when the resulting conjunction demands that side.
				      return new PregexAnd(false, new Thunk(new Thunk.Evaluable<Object>() {
				        @SuppressWarnings("unchecked")
				        @Override
				        public final Object eval() {
				          // The child's deriv value is cast to a one-argument NodeFactory and
				          // invoked with the caller's first argument, passed lazily through
				          // Util.demandIndex; no named arguments are supplied.
				          return ((NodeFactory<NRegex>) context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
				            @Override
				            public final Object eval() {
				              return Util.demandIndex(lambda_100928_args, 0);
				            }
				          })
				           }, null);
				        }
				      }), new Thunk(new Thunk.Evaluable<Object>() {
				        @SuppressWarnings("unchecked")
				        @Override
				        public final Object eval() {
				          return ((NodeFactory<NRegex>) context.childDecorated(1).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
				            @Override
				            public final Object eval() {
				              return Util.demandIndex(lambda_100928_args, 0);
				            }
				          })
				           }, null);
				        }
				      }));
				    }
				    @Override
				    public final common.AppTypeRep getType() {
				    	new common.VarTypeRep();
				    	// Describes the lambda as a one-argument function from Label to Regex,
				    	// both over the same fixed type parameter name.
				    	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), new common.BaseTypeRep("b40661"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), new common.BaseTypeRep("b40661")));
				    }
				    @Override
				    public final String toString() {
				      return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:138:14";
				    }
				  };
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(60), 
								Integer.valueOf(3849), Integer.valueOf(3907));
  			}
		};
		// simplify proceeds in four checks over the simplified children, each falling through to
		// the next: an Empty side gives Empty, an Epsilon side gives Epsilon or Empty depending on
		// whether the other side is nullable, and otherwise the simplified parts are rejoined.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			    return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			      @Override
			      public final NRegex eval() {
			        // Lazy so the left child's simplify runs only when a match step first looks at
			        // it.
			        Thunk<NRegex> simpR1 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			          @Override
			          public final NRegex eval() {
			            return (NRegex) context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
			          }
			        });
			        return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			          @Override
			          public final NRegex eval() {
			            // Same as simpR1 for the right child.
			            Thunk<NRegex> simpR2 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			              @Override
			              public final NRegex eval() {
			                return (NRegex) context.childDecorated(1).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
			              }
			            });
			            return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			              @Override
			              public final NRegex eval() {
			                // The pair holds the two thunks rather than their values, so building
			                // the scrutinee does not force either child.
			                Thunk<NPair> matchExpr = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
			                  @Override
			                  public final NPair eval() {
			                    return new Ppair(false, simpR1, simpR2);
			                  }
			                });
			                // Cases in order: empty on the left, empty on the right, epsilon on the left,
			                // epsilon on the right; otherwise rebuild the conjunction of the simplified parts.
			                return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                  @Override
			                  public final NRegex eval() {
			                    // Raises a runtime error; reached only from the final branch
			                    // below, when the scrutinee is not a Ppair.
			                    Thunk<NRegex> matchFail0 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                      @SuppressWarnings("unchecked")
			                      @Override
			                      public final NRegex eval() {
			                        return ((NRegex) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Scope.sv:142:6\n"))));
			                      }
			                    });
			                    return new PatternLazy<NPair, NRegex>() {
			                      @Override
			                      public final NRegex eval(DecoratedNode context, NPair scrutineeIter) {
			                        NPair scrutineeNode = scrutineeIter;
			                        // A pair is always built above, so this branch is the one
			                        // taken in practice.
			                        if (scrutineeNode instanceof Ppair) {
			                          return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                            @Override
			                            public final NRegex eval() {
			                              // Fallback for when the left simplified child is not
			                              // Empty: it goes on to test whether the right one is
			                              // Empty.
			                              Thunk<NRegex> matchFail1 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                @Override
			                                public final NRegex eval() {
			                                  return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                    @Override
			                                    public final NRegex eval() {
			                                      // Fallback for when neither side is Empty: it goes
			                                      // on to test whether the left side is Epsilon.
			                                      Thunk<NRegex> matchFail2 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                        @Override
			                                        public final NRegex eval() {
			                                          return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                            @Override
			                                            public final NRegex eval() {
			                                              // Fallback for when the left side is not Epsilon: it
			                                              // goes on to test whether the right side is Epsilon.
			                                              Thunk<NRegex> matchFail3 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                @Override
			                                                public final NRegex eval() {
			                                                  return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                    @Override
			                                                    public final NRegex eval() {
			                                                      Thunk<NRegex> matchFail4 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                        @Override
			                                                        public final NRegex eval() {
			                                                          return matchFail0.eval();
			                                                        }
			                                                      });
			                                                      return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                        @Override
			                                                        public final NRegex eval() {
			                                                          // Last fallback, taken when neither side is Empty or
			                                                          // Epsilon.
			                                                          Thunk<NRegex> matchFail5 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                            @Override
			                                                            public final NRegex eval() {
			                                                              return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                                @Override
			                                                                public final NRegex eval() {
			                                                                  new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                                    @Override
			                                                                    public final NRegex eval() {
			                                                                      return matchFail4.eval();
			                                                                    }
			                                                                  });
			                                                                  // The rebuilt node reuses the simplified thunks, so
			                                                                  // simplify(And(a, b)) becomes And(simplify(a),
			                                                                  // simplify(b)) without simplifying either child a
			                                                                  // second time.
			                                                                  return new PregexAnd(false, simpR1, simpR2);
			                                                                }
			                                                              }).eval();
			                                                            }
			                                                          });
			                                                          // Tests the right simplified child for Epsilon; the
			                                                          // matching left check at 423 has already failed by
			                                                          // the time this runs.
			                                                          return new PatternLazy<DecoratedNode, NRegex>() {
			                                                            @Override
			                                                            public final NRegex eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			                                                              // A node that is not Epsilon itself but forwards to
			                                                              // one still matches: the loop follows the forward
			                                                              // chain until it finds Epsilon or a node that does
			                                                              // not forward.
			                                                              while (true) {
			                                                                DecoratedNode scrutinee = scrutineeIter;
			                                                                Node scrutineeNode = scrutinee.getNode();
			                                                                if (scrutineeNode instanceof PregexEpsilon) {
			                                                                  return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                                    @Override
			                                                                    public final NRegex eval() {
			                                                                      Thunk<NRegex> sub1 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                                        @Override
			                                                                        public final NRegex eval() {
			                                                                          // sub1 is the left simplified child, the side whose
			                                                                          // emptiness decides the result when the right side
			                                                                          // is Epsilon.
			                                                                          return ((NRegex) Util.uncheckedCast(((Afst) matchExpr.eval()).getAnno_silver_core_fst()));
			                                                                        }
			                                                                      });
			                                                                      // Intersecting with Epsilon keeps only the empty
			                                                                      // word: And(x, Epsilon) becomes Epsilon when x is
			                                                                      // nullable and Empty otherwise. The side is
			                                                                      // decorated with no inherited attributes only to
			                                                                      // read nullable.
			                                                                      return ((boolean) ((boolean) ((Decorable) sub1.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex)))
			                                                                             ? PregexEpsilon.singleton : PregexEmpty.singleton;
			                                                                    }
			                                                                  }).eval();
			                                                                }
			                                                                // Reaching a node with no forward means this case
			                                                                // cannot match, so control passes to the next
			                                                                // fallback.
			                                                                if (!scrutineeIter.getNode().hasForward()) {
			                                                                  return matchFail5.eval();
			                                                                }
			                                                                scrutineeIter = scrutineeIter.forward();
			                                                              }
			                                                            }
			                                                          }.eval(context, (DecoratedNode) ((Decorable) Util.uncheckedCast(((Asnd) matchExpr.eval()).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null));
			                                                        }
			                                                      }).eval();
			                                                    }
			                                                  }).eval();
			                                                }
			                                              });
			                                              // Tests the left simplified child for Epsilon; it
			                                              // runs only after both Empty checks have failed.
			                                              return new PatternLazy<DecoratedNode, NRegex>() {
			                                                @Override
			                                                public final NRegex eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			                                                  while (true) {
			                                                    DecoratedNode scrutinee = scrutineeIter;
			                                                    Node scrutineeNode = scrutinee.getNode();
			                                                    // Matches Epsilon on the left, either directly or
			                                                    // through its forward chain.
			                                                    if (scrutineeNode instanceof PregexEpsilon) {
			                                                      return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                        @Override
			                                                        public final NRegex eval() {
			                                                          new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                            @Override
			                                                            public final NRegex eval() {
			                                                              return matchFail3.eval();
			                                                            }
			                                                          });
			                                                          return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                            @Override
			                                                            public final NRegex eval() {
			                                                              Thunk<NRegex> sub2 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                                                @Override
			                                                                public final NRegex eval() {
			                                                                  // sub2 is the right simplified child; And(Epsilon,
			                                                                  // y) becomes Epsilon when y is nullable, otherwise
			                                                                  // Empty.
			                                                                  return ((NRegex) Util.uncheckedCast(((Asnd) matchExpr.eval()).getAnno_silver_core_snd()));
			                                                                }
			                                                              });
			                                                              return ((boolean) ((boolean) ((Decorable) sub2.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex)))
			                                                                     ? PregexEpsilon.singleton : PregexEmpty.singleton;
			                                                            }
			                                                          }).eval();
			                                                        }
			                                                      }).eval();
			                                                    }
			                                                    // No Epsilon was found anywhere on the forward
			                                                    // chain, so control passes to the right-hand Epsilon
			                                                    // check.
			                                                    if (!scrutineeIter.getNode().hasForward()) {
			                                                      return matchFail3.eval();
			                                                    }
			                                                    scrutineeIter = scrutineeIter.forward();
			                                                  }
			                                                }
			                                              }.eval(context, (DecoratedNode) ((Decorable) Util.uncheckedCast(((Afst) matchExpr.eval()).getAnno_silver_core_fst())).decorate(context, (Lazy[]) null, (Lazy) null));
			                                            }
			                                          }).eval();
			                                        }
			                                      });
			                                      return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                        @Override
			                                        public final NRegex eval() {
			                                          // Bridges to matchFail2 so a right side that is not
			                                          // Empty continues with the Epsilon checks.
			                                          Thunk<NRegex> matchFail6 = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                            @Override
			                                            public final NRegex eval() {
			                                              return matchFail2.eval();
			                                            }
			                                          });
			                                          // Tests the right simplified child for Empty; it
			                                          // runs only when the left side was not Empty.
			                                          return new PatternLazy<DecoratedNode, NRegex>() {
			                                            @Override
			                                            public final NRegex eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			                                              while (true) {
			                                                DecoratedNode scrutinee = scrutineeIter;
			                                                Node scrutineeNode = scrutinee.getNode();
			                                                // Intersecting with the empty language is empty
			                                                // whatever the left side is, so the left side's
			                                                // value is never inspected here.
			                                                if (scrutineeNode instanceof PregexEmpty) {
			                                                  return PregexEmpty.singleton;
			                                                }
			                                                if (!scrutineeIter.getNode().hasForward()) {
			                                                  return matchFail6.eval();
			                                                }
			                                                scrutineeIter = scrutineeIter.forward();
			                                              }
			                                            }
			                                          }.eval(context, (DecoratedNode) ((Decorable) Util.uncheckedCast(((Asnd) matchExpr.eval()).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null));
			                                        }
			                                      }).eval();
			                                    }
			                                  }).eval();
			                                }
			                              });
			                              // First check: the left simplified child is decorated
			                              // and tested for Empty, following forwards as in the
			                              // other cases.
			                              return new PatternLazy<DecoratedNode, NRegex>() {
			                                @Override
			                                public final NRegex eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			                                  while (true) {
			                                    DecoratedNode scrutinee = scrutineeIter;
			                                    Node scrutineeNode = scrutinee.getNode();
			                                    // Empty on the left wins over every later case, so
			                                    // And(Empty, Epsilon) simplifies to Empty, not
			                                    // Epsilon.
			                                    if (scrutineeNode instanceof PregexEmpty) {
			                                      return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                        @Override
			                                        public final NRegex eval() {
			                                          new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
			                                            @Override
			                                            public final NRegex eval() {
			                                              return matchFail1.eval();
			                                            }
			                                          });
			                                          return PregexEmpty.singleton;
			                                        }
			                                      }).eval();
			                                    }
			                                    // The left side is not Empty and has no further
			                                    // forward, so the right side is tested next.
			                                    if (!scrutineeIter.getNode().hasForward()) {
			                                      return matchFail1.eval();
			                                    }
			                                    scrutineeIter = scrutineeIter.forward();
			                                  }
			                                }
			                              }.eval(context, (DecoratedNode) ((Decorable) Util.uncheckedCast(((Afst) matchExpr.eval()).getAnno_silver_core_fst())).decorate(context, (Lazy[]) null, (Lazy) null));
			                            }
			                          }).eval();
			                        }
			                        
			                        // Reached only when the scrutinee is not a Ppair; evaluates
			                        // the error thunk.
			                        return matchFail0.eval();
			                      }
			                    }.eval(context, matchExpr.eval());
			                  }
			                }).eval();
			              }
			            }).eval();
			          }
			        }).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(12), 
								Integer.valueOf(3910), Integer.valueOf(4467));
			}
		};
		// A conjunction accepts the empty word only when both sides do.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Java's short-circuit && means the right child's nullable is never demanded when
				// the left one is false.
				return ((boolean) ((boolean) ((Boolean) ((common.DecoratedNode) context.childDecorated(0)).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex))) && ((boolean) ((Boolean) ((common.DecoratedNode) context.childDecorated(1)).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(49), 
								Integer.valueOf(4470), Integer.valueOf(4517));
			}
		};
		// first is the intersection of the two children's first sets, compared with the Eq
		// instance for Label; for example, first sets {a, b} and {b, c} give {b}.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The children's first values are passed lazily, so Pintersect decides when to
				// force them.
				return Pintersect.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_silver_compiler_extension_scopegraphs_Label_a0(), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(49), 
								Integer.valueOf(4520), Integer.valueOf(4567));
			}
		};
	}

	/**
	 * Runtime type information for this production, used when reifying ASTs back into nodes and
	 * when building nodes generically.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PregexAnd> {

		@Override
		public PregexAnd reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays.
			assert annotationNames.length == annotationASTs.length;
			// A single type variable is shared by the result type and both children, so all three
			// must agree on the Regex parameter.
			final VarTypeRep typeVar = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), typeVar);
			// Rejects the AST when the requested result type is not some Regex, before any child
			// is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexAnd AST.");
			}
			// Arity is checked before indexing childASTs, so a wrong count is reported as a clear
			// error rather than an array index exception.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexAnd expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty name list passes.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexAnd expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_left;
			Object c_right;
			c_left = null;
			try {
				// Reifying left binds typeVar, which then constrains the expected type for right
				// at 597.
				c_left = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), typeVar), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, arity and index, so the
				// error says which child could not be reified.
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexAnd", "left", 2, 0, e);
			}
			c_right = null;
			try {
				c_right = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), typeVar), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexAnd", "right", 2, 1, e);
			}
			// The children are passed as reified values; getChild_left and getChild_right still
			// run them through Util.demand on access.
			return new PregexAnd(c_left, c_right);
		}

		@Override
		public PregexAnd constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally, left then right; the annotation array is not used
			// because the production has none.
			int _ch_i_ = 0;
			final Object c_left = children[_ch_i_];
			_ch_i_++;
			final Object c_right = children[_ch_i_];
			_ch_i_++;
			_ch_i_ = 0;
			return new PregexAnd(c_left, c_right);
		}

		@Override
		public String getName() { return "silver:compiler:extension:scopegraphs:regexAnd"; }

		@Override
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }

		@Override
		public String getTypeUnparse() {
			// Shows the shared type parameter: both children and the result are Regex over the
			// same type.
			return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Regex<i> silver:compiler:extension:scopegraphs:Regex<i>)";
		}

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so the parent type's value is the one
		 * returned.
		 */
		@Override
		public String[] getOccursInh() { return PregexAnd.occurs_inh; }

		@Override
		public String[] getChildNames() { return PregexAnd.childNames; }

		@Override
		public String[] getChildTypes() { return PregexAnd.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PregexAnd.childInheritedAttributes; }

	}

	/**
	 * Single shared instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PregexAnd> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PregexAnd> getProdleton() {
		return prodleton;
	}

	/**
	 * Function-value form of the production, taking two children and no annotations.
	 */
	public static final class Factory extends NodeFactory<NRegex> {
		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first two entries; the origin context and
			// annotations are not used.
			return new PregexAnd(false, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep tv510579 = new VarTypeRep();
			// A two-argument function type Regex<a> -> Regex<a> -> Regex<a>, with one fresh
			// variable shared by both parameters and the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), tv510579)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), tv510579)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), tv510579));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexAnd";
		}
	}

	/**
	 * Shared instance used wherever the production is passed as a function value.
	 */
	public static final NodeFactory<NRegex> factory = new Factory();
}
