/*
 * Implements ordering comparison for DecSiteTree values, as the Ord instance that compare calls go
 * through. The compare member decorates the left argument at the top-level context and branches on
 * its production. For each production it decorates the right argument and branches on that one as
 * well. When both sides use the same production, their children are compared field by field. The
 * fields are compared with the String, Maybe String and VertexType orderings, or by recursing into
 * this instance for nested DecSiteTree children. When the productions differ, a fixed -1 or 1 is
 * returned. If a node matches no listed production, its forward chain is followed until one
 * matches; if the chain ends first, Perror is invoked.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.COrd;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Ord_silver_core_Maybe_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnew;

/**
 * Holds no per-instance state, so any instance behaves the same. Each call to getMember_compare
 * builds a fresh comparison function, and getSuper_silver_core_Eq builds a fresh Eq instance.
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree implements COrd {


	// Top-level decoration context for the matched values
	static final DecoratedNode context = TopNode.singleton;

	// Class constructor
	public Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree()	{ 
		// Only calls the Object constructor; all behaviour lives in the member factories below.
		super(); 
	}

	// Super Eq
	@Override
	public final CEq getSuper_silver_core_Eq() {
		// Supplies the Eq superclass instance required by COrd. A new object is built on every
		// call instead of being cached, so callers must not rely on identity.
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree();
	}
	

	// silver_core_Ord_requires_compare
	@Override
	public NodeFactory<Integer> getMember_compare() { return new NodeFactory<Integer>() {

    // Receives the two DecSiteTree arguments positionally: args0[0] is the left operand and
    // args0[1] is the right one. namedArgs is not read. The result is negative, zero or positive,
    // like other Ord compare results.
    @Override
    public final Integer invoke(final OriginContext originCtx, final Object[] args0, final Object[] namedArgs) {
        // The outer PatternLazy matches the left operand. Its eval is invoked at the bottom of
        // this method with the left argument, already decorated at the shared top-level context.
        return new PatternLazy<DecoratedNode, Integer>() {

            // context0 is the decoration context that the right operand is later decorated with.
            // scrutineeIter may be replaced by its forward inside the loop.
            @Override
            public final Integer eval(final DecoratedNode context0, DecoratedNode scrutineeIter) {
                // The loop runs more than once only when the current node matches none of the
                // listed productions and has a forward to retry with.
                while (true) {
                    // A final copy is taken on every pass so that the anonymous Thunks below
                    // capture the node from this pass, not the later reassigned scrutineeIter.
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.getNode();
                    // Within a matching pair, transAttrDec orders first by its string child and
                    // then by its nested site tree. The right operand is decorated only inside
                    // this branch, after the left production is known.
                    if (scrutineeNode instanceof PtransAttrDec) {
                        // The name is wrapped in a Thunk and read only if the right side is also
                        // transAttrDec. Child 0 is taken undecorated and cast to StringCatter.
                        final Thunk<StringCatter> lName = new Thunk(new Thunk.Evaluable<StringCatter>() {

                            @Override
                            public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(0);
                            }

                        });
                        // Child 1 is taken decorated because it is itself a DecSiteTree. It is
                        // passed to a recursive compare only when the two names are equal.
                        final Thunk<DecoratedNode> lSite = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                            @Override
                            public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                            }

                        });
                        // The inner PatternLazy matches the right operand for a left transAttrDec.
                        // Every production other than transAttrDec gives 1, so transAttrDec ranks
                        // above all others.
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                // This loop mirrors the outer one for the right operand, retrying
                                // on forwards when no production matches.
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        final Thunk<StringCatter> rName = new Thunk(new Thunk.Evaluable<StringCatter>() {

                                            @Override
                                            public final StringCatter eval() {
                                                return (StringCatter)scrutinee.childAsIs(0);
                                            }

                                        });
                                        final Thunk<DecoratedNode> rSite = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                                            @Override
                                            public final DecoratedNode eval() {
                                                return scrutinee.childDecorated(1);
                                            }

                                        });
                                        // The wrapping Thunk is created and evaluated at once. It
                                        // exists only to give nameCmp a scope in which both name
                                        // thunks are visible.
                                        return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {

                                            @Override
                                            public final Integer eval() {
                                                // nameCmp holds the String comparison of the two
                                                // names. It decides whether the site subtrees need
                                                // to be compared at all.
                                                final Thunk<Integer> nameCmp = new Thunk(new Thunk.Evaluable<Integer>() {

                                                    @Override
                                                    public final Integer eval() {
                                                        // The name thunks are passed directly, not forced,
                                                        // so the String instance evaluates them on demand.
                                                        return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{lName, rName}, null);
                                                    }

                                                });
                                                // When the names compare equal (0), the result is
                                                // the recursive comparison of the two sites.
                                                // Otherwise it is the name comparison unchanged. For
                                                // example, names "x" and "x" fall through to the
                                                // sites, while "x" and "y" return the String result
                                                // without touching either site.
                                                return ((Integer)nameCmp.eval()).intValue() == 0 ? (Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {
                                                        // compare casts its arguments to Decorable and
                                                        // decorates them again. For that reason each
                                                        // decorated child is handed over as the result of
                                                        // Pnew, wrapped in a Thunk, rather than as the
                                                        // DecoratedNode itself.
                                                        return Util.uncheckedCast(Pnew.invoke(originCtx, lSite));
                                                    }

                                                }), new Thunk(new Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {
                                                        // Same treatment for the right operand's site child,
                                                        // so both recursive arguments are prepared the same
                                                        // way.
                                                        return Util.uncheckedCast(Pnew.invoke(originCtx, rSite));
                                                    }

                                                })}, null) : (Integer)nameCmp.eval();
                                            }

                                        }).eval();
                                    }
                                    // The results of this branch and the five following ones match
                                    // the order derived from the whole method. Ascending, that
                                    // order is altDec, alwaysDec, bothDec, directDec, forwardDec,
                                    // neverDec, transAttrDec, which is alphabetical by production
                                    // name.
                                    if (scrutineeNode instanceof PforwardDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PdirectDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PbothDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PaltDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PneverDec) {
                                        // neverDec ranks just below transAttrDec, so a left
                                        // transAttrDec is still greater and 1 is returned.
                                        return 1;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // The error is routed through Perror with a cast to
                                        // Integer, so this branch has the same result type as the
                                        // others.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // The loop moves to the forward's decorated node and runs the
                                    // same production tests again.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // A forwardDec pair orders by its string child first and then by its Maybe
                    // child. Both are read undecorated.
                    if (scrutineeNode instanceof PforwardDec) {
                        final Thunk<StringCatter> lName = new Thunk(new Thunk.Evaluable<StringCatter>() {

                            @Override
                            public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(0);
                            }

                        });
                        // Child 1 is kept as an NMaybe and compared with the Maybe instance built
                        // over String ordering.
                        final Thunk<NMaybe> lMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

                            @Override
                            public final NMaybe eval() {
                                return (NMaybe)scrutinee.childAsIs(1);
                            }

                        });
                        // Inner match for a left forwardDec. transAttrDec and neverDec rank above
                        // it (-1), and directDec, bothDec, altDec and alwaysDec rank below it (1).
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // transAttrDec is the highest production, so a left forwardDec
                                    // is less.
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PforwardDec) {
                                        final Thunk<StringCatter> rName = new Thunk(new Thunk.Evaluable<StringCatter>() {

                                            @Override
                                            public final StringCatter eval() {
                                                return (StringCatter)scrutinee.childAsIs(0);
                                            }

                                        });
                                        final Thunk<NMaybe> rMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

                                            @Override
                                            public final NMaybe eval() {
                                                return (NMaybe)scrutinee.childAsIs(1);
                                            }

                                        });
                                        // The Thunk is evaluated immediately, as in the
                                        // transAttrDec case, so that nameCmp can see both the left
                                        // and right name thunks.
                                        return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {

                                            @Override
                                            public final Integer eval() {
                                                final Thunk<Integer> nameCmp = new Thunk(new Thunk.Evaluable<Integer>() {

                                                    @Override
                                                    public final Integer eval() {
                                                        // The two names are compared with the plain String
                                                        // instance before the Maybe children are looked at.
                                                        return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{lName, rName}, null);
                                                    }

                                                });
                                                // The Maybe comparison is used only on a name tie.
                                                // For example, equal names with Maybe values that
                                                // compare unequal give the Maybe result, while
                                                // different names ignore the Maybe values entirely.
                                                return ((Integer)nameCmp.eval()).intValue() == 0 ? (Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Ord_silver_core_Maybe_a0(new Isilver_core_Ord_String()).getMember_compare())).invoke(originCtx, new Object[]{lMaybe, rMaybe}, null) : (Integer)nameCmp.eval();
                                            }

                                        }).eval();
                                    }
                                    if (scrutineeNode instanceof PdirectDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PbothDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PaltDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PneverDec) {
                                        // neverDec ranks above forwardDec in the derived order, so
                                        // this returns -1 even though it follows productions that
                                        // return 1.
                                        return -1;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // Same error path as the other matches when no production
                                        // or forward fits the right operand.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // The forward is tried with the same context1-free checks,
                                    // since this lambda does not read context1.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // A directDec pair orders by its string child first and then by its VertexType
                    // child.
                    if (scrutineeNode instanceof PdirectDec) {
                        final Thunk<StringCatter> lName = new Thunk(new Thunk.Evaluable<StringCatter>() {

                            @Override
                            public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(0);
                            }

                        });
                        // The VertexType child is read undecorated and passed to the VertexType
                        // Ord instance only if the names tie.
                        final Thunk<NVertexType> lType = new Thunk(new Thunk.Evaluable<NVertexType>() {

                            @Override
                            public final NVertexType eval() {
                                return (NVertexType)scrutinee.childAsIs(1);
                            }

                        });
                        // Inner match for a left directDec. transAttrDec, forwardDec and neverDec
                        // rank above it, and bothDec, altDec and alwaysDec rank below it.
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // transAttrDec and forwardDec both rank above directDec, so
                                    // each gives -1.
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PforwardDec) {
                                        return -1;
                                    }
                                    // Same production on both sides, so the fields decide the
                                    // result rather than a fixed constant.
                                    if (scrutineeNode instanceof PdirectDec) {
                                        final Thunk<StringCatter> rName = new Thunk(new Thunk.Evaluable<StringCatter>() {

                                            @Override
                                            public final StringCatter eval() {
                                                return (StringCatter)scrutinee.childAsIs(0);
                                            }

                                        });
                                        final Thunk<NVertexType> rType = new Thunk(new Thunk.Evaluable<NVertexType>() {

                                            @Override
                                            public final NVertexType eval() {
                                                return (NVertexType)scrutinee.childAsIs(1);
                                            }

                                        });
                                        return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {

                                            @Override
                                            public final Integer eval() {
                                                final Thunk<Integer> nameCmp = new Thunk(new Thunk.Evaluable<Integer>() {

                                                    @Override
                                                    public final Integer eval() {
                                                        // The names are compared first, as for the other
                                                        // named productions.
                                                        return (Integer)new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{lName, rName}, null);
                                                    }

                                                });
                                                // VertexType comparison happens only on a name tie.
                                                // A fresh VertexType Ord instance is built for each
                                                // such comparison.
                                                return ((Integer)nameCmp.eval()).intValue() == 0 ? (Integer)new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, new Object[]{lType, rType}, null) : (Integer)nameCmp.eval();
                                            }

                                        }).eval();
                                    }
                                    // bothDec, altDec and alwaysDec all sort below directDec, so
                                    // each returns 1.
                                    if (scrutineeNode instanceof PbothDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PaltDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PneverDec) {
                                        // neverDec sorts above directDec, hence -1.
                                        return -1;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // The right operand ran out of forwards without matching
                                        // any production.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // Advancing to the forward keeps the loop going until a
                                    // production matches or none is left.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // A bothDec pair orders lexicographically by its two decorated subtree
                    // children, first the left pair and then the right pair.
                    if (scrutineeNode instanceof PbothDec) {
                        // Child 0 is the first subtree. It is taken decorated, like every nested
                        // DecSiteTree here.
                        final Thunk<DecoratedNode> lLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                            @Override
                            public final DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                            }

                        });
                        // Child 1 is the second subtree and is compared only when the first
                        // subtrees tie.
                        final Thunk<DecoratedNode> lRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                            @Override
                            public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                            }

                        });
                        // Inner match for a left bothDec. transAttrDec, forwardDec, directDec and
                        // neverDec rank above it, and altDec and alwaysDec rank below it.
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // The three productions checked first all sort above bothDec,
                                    // so each gives -1.
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PforwardDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PdirectDec) {
                                        return -1;
                                    }
                                    // Both sides are bothDec, so the result comes from comparing
                                    // the children.
                                    if (scrutineeNode instanceof PbothDec) {
                                        final Thunk<DecoratedNode> rLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                                            @Override
                                            public final DecoratedNode eval() {
                                                return scrutinee.childDecorated(0);
                                            }

                                        });
                                        final Thunk<DecoratedNode> rRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                                            @Override
                                            public final DecoratedNode eval() {
                                                return scrutinee.childDecorated(1);
                                            }

                                        });
                                        return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {

                                            @Override
                                            public final Integer eval() {
                                                // Despite its name, nameCmp here holds the recursive
                                                // comparison of the two first subtrees, not of any
                                                // string.
                                                final Thunk<Integer> nameCmp = new Thunk(new Thunk.Evaluable<Integer>() {

                                                    @Override
                                                    public final Integer eval() {
                                                        // Recursion goes through currentInstance()'s
                                                        // compare, so nested trees are ordered by the same
                                                        // rules as the top level.
                                                        return (Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                                                            @Override
                                                            public final Object eval() {
                                                                return Util.uncheckedCast(Pnew.invoke(originCtx, lLeft));
                                                            }

                                                        }), new Thunk(new Thunk.Evaluable<Object>() {

                                                            @Override
                                                            public final Object eval() {
                                                                return Util.uncheckedCast(Pnew.invoke(originCtx, rLeft));
                                                            }

                                                        })}, null);
                                                    }

                                                });
                                                // Example: with equal first subtrees the first
                                                // comparison is 0, so the result is the comparison
                                                // of the second subtrees. With unequal first
                                                // subtrees, the second subtrees are never compared.
                                                return ((Integer)nameCmp.eval()).intValue() == 0 ? (Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {
                                                        return Util.uncheckedCast(Pnew.invoke(originCtx, lRight));
                                                    }

                                                }), new Thunk(new Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {
                                                        return Util.uncheckedCast(Pnew.invoke(originCtx, rRight));
                                                    }

                                                })}, null) : (Integer)nameCmp.eval();
                                            }

                                        }).eval();
                                    }
                                    // altDec and alwaysDec sort below bothDec, so each gives 1.
                                    if (scrutineeNode instanceof PaltDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PneverDec) {
                                        // neverDec sorts above bothDec, hence -1.
                                        return -1;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // Reached only when the right node and all of its forwards
                                        // match none of the seven productions.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // The forward of the right operand replaces it for the next
                                    // pass.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // An altDec pair is compared exactly like a bothDec pair, first subtree then
                    // second subtree. Both children are taken decorated.
                    if (scrutineeNode instanceof PaltDec) {
                        final Thunk<DecoratedNode> lLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                            @Override
                            public final DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                            }

                        });
                        final Thunk<DecoratedNode> lRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                            @Override
                            public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                            }

                        });
                        // Inner match for a left altDec. altDec is the lowest production, so every
                        // other production returns -1.
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // The next five checks, and the two after the altDec match,
                                    // all return -1 because altDec ranks below each of them.
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PforwardDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PdirectDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PbothDec) {
                                        return -1;
                                    }
                                    // Same production on both sides, so the subtrees decide the
                                    // result.
                                    if (scrutineeNode instanceof PaltDec) {
                                        final Thunk<DecoratedNode> rLeft = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                                            @Override
                                            public final DecoratedNode eval() {
                                                return scrutinee.childDecorated(0);
                                            }

                                        });
                                        final Thunk<DecoratedNode> rRight = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

                                            @Override
                                            public final DecoratedNode eval() {
                                                return scrutinee.childDecorated(1);
                                            }

                                        });
                                        return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {

                                            @Override
                                            public final Integer eval() {
                                                // nameCmp again holds the comparison of the first
                                                // subtrees.
                                                final Thunk<Integer> nameCmp = new Thunk(new Thunk.Evaluable<Integer>() {

                                                    @Override
                                                    public final Integer eval() {
                                                        // Each subtree is passed through Pnew inside a
                                                        // Thunk, because compare decorates its own
                                                        // arguments.
                                                        return (Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                                                            @Override
                                                            public final Object eval() {
                                                                return Util.uncheckedCast(Pnew.invoke(originCtx, lLeft));
                                                            }

                                                        }), new Thunk(new Thunk.Evaluable<Object>() {

                                                            @Override
                                                            public final Object eval() {
                                                                return Util.uncheckedCast(Pnew.invoke(originCtx, rLeft));
                                                            }

                                                        })}, null);
                                                    }

                                                });
                                                // Only on a tie of the first subtrees are the second
                                                // subtrees compared. Otherwise the first result is
                                                // returned as is.
                                                return ((Integer)nameCmp.eval()).intValue() == 0 ? (Integer)((NodeFactory)Util.<NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {
                                                        return Util.uncheckedCast(Pnew.invoke(originCtx, lRight));
                                                    }

                                                }), new Thunk(new Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {
                                                        return Util.uncheckedCast(Pnew.invoke(originCtx, rRight));
                                                    }

                                                })}, null) : (Integer)nameCmp.eval();
                                            }

                                        }).eval();
                                    }
                                    // alwaysDec ranks just above altDec, hence -1.
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return -1;
                                    }
                                    // neverDec also ranks above altDec.
                                    if (scrutineeNode instanceof PneverDec) {
                                        return -1;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // The error path used when the right operand matches
                                        // nothing, with no forwards left.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // Move to the forward and retry the production tests.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // alwaysDec has no children to compare, so two alwaysDec values are equal and
                    // nothing is read from either node.
                    if (scrutineeNode instanceof PalwaysDec) {
                        // Inner match for a left alwaysDec. Only altDec ranks below it.
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // transAttrDec, forwardDec, directDec and bothDec all rank
                                    // above alwaysDec, so each gives -1.
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PforwardDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PdirectDec) {
                                        return -1;
                                    }
                                    if (scrutineeNode instanceof PbothDec) {
                                        return -1;
                                    }
                                    // altDec is the only production below alwaysDec, giving 1.
                                    if (scrutineeNode instanceof PaltDec) {
                                        return 1;
                                    }
                                    // Equal productions with no fields give 0 directly.
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return 0;
                                    }
                                    // neverDec ranks above alwaysDec.
                                    if (scrutineeNode instanceof PneverDec) {
                                        return -1;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // The right operand has no matching production and no
                                        // further forward.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // Follow the forward and repeat the checks.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // neverDec also has no children, so only the right operand's production
                    // matters.
                    if (scrutineeNode instanceof PneverDec) {
                        // Inner match for a left neverDec. Only transAttrDec ranks above it, and
                        // every other production ranks below.
                        return new PatternLazy<DecoratedNode, Integer>() {

                            @Override
                            public final Integer eval(final DecoratedNode context1, DecoratedNode scrutineeIter) {
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // transAttrDec is the one production above neverDec.
                                    if (scrutineeNode instanceof PtransAttrDec) {
                                        return -1;
                                    }
                                    // forwardDec, directDec, bothDec, altDec and alwaysDec all
                                    // rank below neverDec, giving 1.
                                    if (scrutineeNode instanceof PforwardDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PdirectDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PbothDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PaltDec) {
                                        return 1;
                                    }
                                    if (scrutineeNode instanceof PalwaysDec) {
                                        return 1;
                                    }
                                    // Two neverDec values are equal.
                                    if (scrutineeNode instanceof PneverDec) {
                                        return 0;
                                    }
                                    // No production matched: retry on the forward, if any
                                    if (!scrutineeIter.getNode().hasForward()) {
                                        // Same error result as the other inner matches.
                                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                                    }
                                    // Advance to the forward to retry.
                                    scrutineeIter = scrutineeIter.forward();
                                }
                            }

                        }.eval(context0, ((Decorable)Util.demandIndex(args0, 1)).decorate(context0, ((Lazy[])null), ((Lazy)null)));
                    }
                    // No production matched: retry on the forward, if any
                    if (!scrutineeIter.getNode().hasForward()) {
                        // The left operand matched no production, even through its forwards. The
                        // right operand is never decorated in this case.
                        return (Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!")));
                    }
                    // The left node is replaced by its forward and all seven production tests run
                    // again.
                    scrutineeIter = scrutineeIter.forward();
                }
            }

        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.context, ((Decorable)Util.demandIndex(args0, 0)).decorate(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.context, ((Lazy[])null), ((Lazy)null)));
    }


    // Describes the function as taking two DecSiteTree arguments and returning an Integer, with no
    // named parameters, which matches how invoke reads args0[0] and args0[1].
    @Override
    public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("Integer")); }


    // Identifies this comparison function by its source lambda location instead of giving a
    // structural description.
    @Override
    public final String toString() { return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:124:0"; }


};}


}
