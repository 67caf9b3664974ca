/*
 * Pairs two term lists element by element and threads two lists of metaterm lists through the
 * pairing, returning the rebuilt term list with the final two bodies. The static invoke method
 * decorates a fresh node holding the four arguments. It then matches the shape of the first list
 * (cons, nil or single), and inside each branch it requires the second list to have the same
 * shape, following forwards when a node does not match directly. For matched heads it calls
 * PmakeConsistentNames_help and recurses on the tails, passing on the bodies that the head step
 * produced. A shape mismatch goes to a shared failure path that reports an error through Perror,
 * and the nested Factory lets the generic runtime call the same logic from an array of children.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.NTermList;
import silver.compiler.extension.abella_compilation.abella.PconsTermList;
import silver.compiler.extension.abella_compilation.abella.PnilTermList;
import silver.compiler.extension.abella_compilation.abella.PsingleTermList;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

/**
 * Function node with four children: two TermList values, each followed by a list of metaterm
 * lists. The instance itself only stores the children and answers the runtime's child and
 * attribute queries. All of the real work happens in the static invoke method, which builds an
 * instance only so that it can decorate it and read the children back as decorated nodes.
 */
public final class PmakeConsistentNames_help_list extends FunctionNode {

    /**
     * Child index of the first term list. It is used both in the getChild switches and when invoke
     * reads the child back through context.childDecorated.
     */
    public static final int i_hd1 = 0;
    /**
     * Child index of the first body, a list of lists of metaterms. invoke passes it along
     * undecorated with childAsIsLazy and never pattern-matches on it.
     */
    public static final int i_body1 = 1;
    /**
     * Child index of the second term list. Every branch matches it against the shape that the
     * first list had.
     */
    public static final int i_hd2 = 2;
    /**
     * Child index of the second body. Like the first body, it is only passed along as a value.
     */
    public static final int i_body2 = 3;
    /**
     * Runtime classes of the four children, indexed by the i_ constants. It is filled in the
     * second static block, so the two orders must stay the same.
     */
    public static final Class<?>[] childTypes;
    /**
     * Number of local attributes, taken from the package Init counter. It sizes the three
     * local-attribute tables below.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_makeConsistentNames_help_list;
    /**
     * Names of the local attributes, indexed the same way as localAttributes. getNameOfLocalAttr
     * reads from this array.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Per-child tables of inherited-attribute equations, with one row for each of the four
     * children. Only the rows for the two term-list children get an array, in the static block
     * below. Rows 1 and 3 stay null because the bodies are plain lists that are never decorated as
     * nodes.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
    /**
     * Equations for local attributes, one slot per local attribute and shared by every instance.
     * getLocal returns an entry from it.
     */
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    /**
     * Inherited-attribute equations for each local attribute. getLocalInheritedAttributes returns
     * a row from it by key.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    static {
        // Rows 0 and 2 (i_hd1 and i_hd2) are sized to NTermList.num_inh_attrs so that decorating
        // those children has a slot for every TermList inherited attribute. No equations are
        // stored here, which leaves each slot null.
        childInheritedAttributes[0] = new Lazy[NTermList.num_inh_attrs];
        childInheritedAttributes[2] = new Lazy[NTermList.num_inh_attrs];
    }

    /**
     * Shared factory, typed to produce NPair results. Generic code uses it to call this function
     * without referring to the class directly.
     */
    public static final NodeFactory<? extends NPair> factory = new Factory();

    static {
        // The order here must match i_hd1, i_body1, i_hd2 and i_body2: TermList, list, TermList,
        // list.
        childTypes = new Class<?>[]{NTermList.class, ConsCell.class, NTermList.class, ConsCell.class};
    }

    /**
     * Each child field holds either a ready value or an unevaluated thunk. The getters replace the
     * thunk with its value the first time they are called.
     */
    private Object child_hd1;
    private Object child_body1;
    private Object child_hd2;
    private Object child_body2;

    /**
     * Stores the four arguments exactly as given and does not force them. An argument that is
     * never demanded is therefore never evaluated.
     */
    public PmakeConsistentNames_help_list(final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
        super();
        this.child_hd1 = c_hd1;
        this.child_body1 = c_body1;
        this.child_hd2 = c_hd2;
        this.child_body2 = c_body2;
    }

    public final NTermList getChild_hd1() {
        // Util.demand forces a thunk if needed, and the result is written back into the field.
        // Later calls and getChildLazy then see the forced value instead of the thunk, and the
        // cast assumes the value really is a TermList.
        return (NTermList)(this.child_hd1 = Util.demand(this.child_hd1));
    }

    /**
     * Forces the first body and caches it in the field, in the same way as the term-list getter.
     */
    public final ConsCell getChild_body1() {
        return (ConsCell)(this.child_body1 = Util.demand(this.child_body1));
    }

    /**
     * Forces the second term list and writes it back so the field holds the value from then on.
     */
    public final NTermList getChild_hd2() {
        return (NTermList)(this.child_hd2 = Util.demand(this.child_hd2));
    }

    /**
     * Forces the second body and caches it, in the same way as the other getters.
     */
    public final ConsCell getChild_body2() {
        return (ConsCell)(this.child_body2 = Util.demand(this.child_body2));
    }

    @Override
    public Object getChild(final int index) {
        // Forcing lookup by child index, used by the runtime when it needs the child's value. Each
        // case delegates to the getter, so the cached field is updated as a side effect.
        switch (index) {
        case i_hd1:
            return this.getChild_hd1();
        case i_body1:
            return this.getChild_body1();
        case i_hd2:
            return this.getChild_hd2();
        case i_body2:
            return this.getChild_body2();
        default:
            // An index outside 0 to 3 returns null rather than throwing, so a caller that needs an
            // exception has to check for null itself.
            return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // Non-forcing lookup: returns whatever is stored, which may still be a thunk. For example,
        // before getChild_hd1 has been called, index 0 yields the thunk passed to the constructor.
        switch (index) {
        case i_hd1:
            return this.child_hd1;
        case i_body1:
            return this.child_body1;
        case i_hd2:
            return this.child_hd2;
        case i_body2:
            return this.child_body2;
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Must agree with the four i_ constants and with the length of childTypes.
        return 4;
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        // Returns the shared static row for the given local attribute. key must be below
        // num_local_attrs, otherwise the array access throws.
        return PmakeConsistentNames_help_list.localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        // Returns the per-child equation row. It is null for keys 1 and 3, because only the
        // term-list rows were allocated.
        return PmakeConsistentNames_help_list.childInheritedAttributes[key];
    }

    @Override
    public Lazy getLocal(final int key) {
        // Looks up the shared local-attribute equation. It is the same for every instance of this
        // function.
        return PmakeConsistentNames_help_list.localAttributes[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        // Reports the Init-derived count, which is the same value used to size the local tables.
        return PmakeConsistentNames_help_list.num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        // The index must be below num_local_attrs. Every entry of the table starts as null,
        // because the array is created without initial names.
        return PmakeConsistentNames_help_list.occurs_local[index];
    }

    @Override
    public String getName() {
        // Fully qualified function name. It is the same string used in the trace message in invoke
        // and returned by Factory.toString.
        return "silver:compiler:extension:abella_compilation:makeConsistentNames_help_list";
    }

    /**
     * Entry point that does the matching. It returns a Pair whose first field is the rebuilt
     * TermList and whose second field is a Pair of the two updated bodies. The shape dispatch on
     * both lists runs at call time, while the per-element work sits in thunks and runs only when a
     * field of the result is read.
     */
    public static NPair invoke(final common.OriginContext originCtx, final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
        // The try only covers the eager part, meaning the decoration and the shape matching.
        // Errors raised later, while forcing fields of the returned pair, surface wherever those
        // fields are demanded and are not wrapped here.
        try {
            // Decorating the temporary node is what lets the code below call childDecorated for
            // the list children and childAsIsLazy for the bodies.
            final DecoratedNode context = new PmakeConsistentNames_help_list(c_hd1, c_body1, c_hd2, c_body2).decorate(originCtx);
            // This thunk is evaluated immediately at the end of the method, so wrapping the body
            // this way does not delay anything.
            return (NPair) new Thunk(new Thunk.Evaluable() {
    
                    @Override
                    public final NPair eval() {
                        // Shared failure path for every branch whose shapes do not line up. Each
                        // matcher loop calls it once the scrutinee has no further forward to try.
                        final Thunk<NPair> fail = new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final NPair eval() {
                                return (NPair) new Thunk(new Thunk.Evaluable() {
            
                                    @Override
                                    public final NPair eval() {
                                        new Thunk(new Thunk.Evaluable() {
            
                                            @Override
                                            public final NPair eval() {
                                                return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation " +
                                                "RootSpec.sv:408:5\n"));
                                            }
            
                                        });
                                        // Reaching the failure path produces the "Unexpected case"
                                        // error through Perror. For example, hd1 being a cons
                                        // while hd2 is nil ends up here.
                                        return (NPair) Perror.invoke(originCtx, new StringCatter(
                                        "Unexpected case in makeConsistentNames_help_list"));
                                    }
            
                                }).eval();
                            }
                        });
                        // Evaluated at once. It sets up the dispatch on the shape of the first
                        // list.
                        return (NPair) new Thunk(new Thunk.Evaluable() {
    
                                    @Override
                                    public final NPair eval() {
                                        // Decorated first term list, taken from the context so
                                        // that children of its constructor can be decorated in
                                        // turn.
                                        final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable() {
        
                                            @Override
                                            public final DecoratedNode eval() {
                                                return context.childDecorated(i_hd1);
                                            }
        
                                        });
        
                                        // Matcher on the first list. Each of the three shapes is
                                        // tried on the current node, and if none applies the loop
                                        // moves to the node's forward, failing when there is none.
                                        return (new PatternLazy<DecoratedNode, NPair>() {
        
                                            public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                // Loops over a node and then its chain of forwards.
                                                // For example, a production that forwards to a cons
                                                // is matched by the cons branch on the second pass.
                                                while (true) {
                                                    // Match this node, then each of its forwards in turn
                                                    final DecoratedNode scrutinee = scrutineeIter;
                                                    // The instanceof checks need the undecorated
                                                    // production object, while child access keeps going
                                                    // through the decorated scrutinee.
                                                    final Node scrutineeNode = scrutinee.undecorate();
                                                    // Cons case for the first list. The second list is
                                                    // then required to be a cons too.
                                                    if (scrutineeNode instanceof PconsTermList) {
                                                        // Head term of the first list, taken from child 0 of
                                                        // the matched cons and only decorated when demanded.
                                                        final Thunk<DecoratedNode> pvHead1 = new Thunk(new Thunk.Evaluable() {
    
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(0);
                                                            }
    
                                                        });
                                                        // Tail of the first list (child 1 of the cons). It
                                                        // becomes the first list in the recursive call.
                                                        final Thunk<DecoratedNode> pvRest1 = new Thunk(new Thunk.Evaluable() {
    
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(1);
                                                            }
    
                                                        });
                                                        // Evaluated immediately; it starts the match of the
                                                        // second list inside the cons branch.
                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
            
                                                            @Override
                                                            public final NPair eval() {
                                                                // The second list is decorated only once the first
                                                                // has been matched as a cons.
                                                                final Thunk<DecoratedNode> currMatch2 = new Thunk(new Thunk.Evaluable() {
                
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        return context.childDecorated(i_hd2);
                                                                    }
                
                                                                });
                
                                                                // Inner matcher on the second list. It accepts only
                                                                // a cons here, and any other shape after all
                                                                // forwards goes to fail.
                                                                return (new PatternLazy<DecoratedNode, NPair>() {
                
                                                                    public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                        while (true) {
                                                                            // Match this node, then each of its forwards in turn
                                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                                            final Node scrutineeNode = scrutinee.undecorate();
                                                                            // Both lists are cons cells, so the heads can be
                                                                            // handled now and the tails paired recursively.
                                                                            if (scrutineeNode instanceof PconsTermList) {
                                                                                // Head term of the second list, taken lazily from
                                                                                // child 0.
                                                                                final Thunk<DecoratedNode> pvHead2 = new Thunk(new Thunk.Evaluable() {
                
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                        return scrutinee.childDecorated(0);
                                                                                    }
                
                                                                                });
                                                                                // Tail of the second list. It is paired with rest1
                                                                                // in the recursive call.
                                                                                final Thunk<DecoratedNode> pvRest2 = new Thunk(new Thunk.Evaluable() {
                
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                        return scrutinee.childDecorated(1);
                                                                                    }
                
                                                                                });
                                                                                // The following thunks only give the pattern
                                                                                // variables local names, and each one is evaluated
                                                                                // as soon as it is built.
                                                                                return (NPair) new Thunk(new Thunk.Evaluable() {
                                                    
                                                                                    @Override
                                                                                    public final NPair eval() {
                                                                                        // Alias for the second tail, read when the recursive
                                                                                        // call undecorates it.
                                                                                        final Thunk<DecoratedNode> rest2 = new Thunk(new Thunk.Evaluable() {
                                                        
                                                                                            @Override
                                                                                            public final DecoratedNode eval() {
                                                                                                return (DecoratedNode) pvRest2.eval();
                                                                                            }
                                                        
                                                                                        });
                                                        
                                                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
                                                            
                                                                                            @Override
                                                                                            public final NPair eval() {
                                                                                                // Alias for the second head.
                                                                                                final Thunk<DecoratedNode> t2 = new Thunk(new Thunk.Evaluable() {
                                                                
                                                                                                    @Override
                                                                                                    public final DecoratedNode eval() {
                                                                                                        return (DecoratedNode) pvHead2.eval();
                                                                                                    }
                                                                
                                                                                                });
                                                                
                                                                                                return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                    
                                                                                                    @Override
                                                                                                    public final NPair eval() {
                                                                                                        // Alias for the first tail.
                                                                                                        final Thunk<DecoratedNode> rest1 = new Thunk(new Thunk.Evaluable() {
                                                                        
                                                                                                            @Override
                                                                                                            public final DecoratedNode eval() {
                                                                                                                return (DecoratedNode) pvRest1.eval();
                                                                                                            }
                                                                        
                                                                                                        });
                                                                        
                                                                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                            
                                                                                                            @Override
                                                                                                            public final NPair eval() {
                                                                                                                // Alias for the first head.
                                                                                                                final Thunk<DecoratedNode> t1 = new Thunk(new Thunk.Evaluable() {
                                                                                
                                                                                                                    @Override
                                                                                                                    public final DecoratedNode eval() {
                                                                                                                        return (DecoratedNode) pvHead1.eval();
                                                                                                                    }
                                                                                
                                                                                                                });
                                                                                
                                                                                                                return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                                    
                                                                                                                    @Override
                                                                                                                    public final NPair eval() {
                                                                                                                        // Result of PmakeConsistentNames_help for the two
                                                                                                                        // heads, using the incoming bodies. From the way it
                                                                                                                        // is read below, it is a Pair of a term and a Pair
                                                                                                                        // of two bodies. It is not computed until some field
                                                                                                                        // of the result needs it.
                                                                                                                        final Thunk<NPair> tsub = new Thunk(new Thunk.Evaluable() {
                                                                                        
                                                                                                                            @Override
                                                                                                                            public final NPair eval() {
                                                                                                                                // The heads are passed undecorated through
                                                                                                                                // Thunk.transformUndecorate, while both bodies are
                                                                                                                                // passed as the original, still-lazy children of
                                                                                                                                // this call.
                                                                                                                                return PmakeConsistentNames_help.invoke(originCtx, 
                                                                                                                                    Thunk.transformUndecorate(t1),
                                                                                                                                    context.childAsIsLazy(PmakeConsistentNames_help_list.i_body1),
                                                                                                                                    Thunk.transformUndecorate(t2),
                                                                                                                                    context.childAsIsLazy(PmakeConsistentNames_help_list.i_body2));
                                                                                                                            }
                                                                                        
                                                                                                                        });
                                                                                        
                                                                                                                        // Builds the final pair, and the recursion on the
                                                                                                                        // tails is declared inside it.
                                                                                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                                            
                                                                                                                            @Override
                                                                                                                            public final NPair eval() {
                                                                                                                                // Recursive call on the two tails. Rather than the
                                                                                                                                // original bodies, it receives the bodies as they
                                                                                                                                // were after the head step, so the body updates flow
                                                                                                                                // from left to right along the lists.
                                                                                                                                final Thunk<NPair> restsub = new Thunk(new Thunk.Evaluable() {
                                                                                                
                                                                                                                                    @Override
                                                                                                                                    public final NPair eval() {
                                                                                                                                        // Calls this same invoke, so tails of unequal shape
                                                                                                                                        // fail inside the recursive call rather than here.
                                                                                                                                        return PmakeConsistentNames_help_list.invoke(originCtx, 
                                                                                                                                            Thunk.transformUndecorate(rest1),
                                                                                                                                            new Thunk(new Thunk.Evaluable() {
                                                                                                                                
                                                                                                                                                @Override
                                                                                                                                                public final Object eval() {
                                                                                                                                                // First body after the head step: the fst of the snd
                                                                                                                                                // of tsub. Each pair is decorated with no inherited
                                                                                                                                                // attributes only so that its fst and snd attributes
                                                                                                                                                // can be read.
                                                                                                                                                return (ConsCell) ((NPair) ((NPair) tsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                                                }
                                                                                                                                
                                                                                                                                            }),
                                                                                                                                            Thunk.transformUndecorate(rest2),
                                                                                                                                            new Thunk(new Thunk.Evaluable() {
                                                                                                                                
                                                                                                                                                @Override
                                                                                                                                                public final Object eval() {
                                                                                                                                                // Second body after the head step: the snd of the
                                                                                                                                                // snd of tsub, which is passed as the second body to
                                                                                                                                                // the recursion.
                                                                                                                                                return (ConsCell) ((NPair) ((NPair) tsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                                                                                                }
                                                                                                                                
                                                                                                                                            }));
                                                                                                                                    }
                                                                                                
                                                                                                                                });
                                                                                                
                                                                                                                                // Result has the shape (new list, (body1, body2)).
                                                                                                                                // For lists cons(a, rest) and cons(c, rest'), it is
                                                                                                                                // (cons(term from a and c, list from the tails),
                                                                                                                                // bodies left after the tails).
                                                                                                                                return new Ppair(new Thunk(new Thunk.Evaluable() {
                                                                                                
                                                                                                                                    @Override
                                                                                                                                    public final Object eval() {
                                                                                                                                    // Rebuilds a cons from the head step's term and the
                                                                                                                                    // term list returned by the recursion.
                                                                                                                                    return new PconsTermList(new Thunk(new Thunk.Evaluable() {
                                                                                                        
                                                                                                                                        @Override
                                                                                                                                        public final Object eval() {
                                                                                                                                        // New head term: the fst of tsub.
                                                                                                                                        return (NTerm) ((NPair) tsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                                        }
                                                                                                        
                                                                                                                                    }),
                                                                                                                                    new Thunk(new Thunk.Evaluable() {
                                                                                                        
                                                                                                                                        @Override
                                                                                                                                        public final Object eval() {
                                                                                                                                        // New tail: the fst of restsub, which is the rebuilt
                                                                                                                                        // list for the tails.
                                                                                                                                        return (NTermList) ((NPair) restsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                                        }
                                                                                                        
                                                                                                                                    }));
                                                                                                                                    }
                                                                                                
                                                                                                                                }), new Thunk(new Thunk.Evaluable() {
                                                                                                
                                                                                                                                    @Override
                                                                                                                                    public final Object eval() {
                                                                                                                                    // The final bodies come from the recursion, not from
                                                                                                                                    // tsub, because the recursion already started from
                                                                                                                                    // tsub's bodies and so holds every update.
                                                                                                                                    return new Ppair(new Thunk(new Thunk.Evaluable() {
                                                                                                        
                                                                                                                                        @Override
                                                                                                                                        public final Object eval() {
                                                                                                                                        // Final first body: the fst of the snd of restsub.
                                                                                                                                        return (ConsCell) ((NPair) ((NPair) restsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                                        }
                                                                                                        
                                                                                                                                    }),
                                                                                                                                    new Thunk(new Thunk.Evaluable() {
                                                                                                        
                                                                                                                                        @Override
                                                                                                                                        public final Object eval() {
                                                                                                                                        // Final second body: the snd of the snd of restsub.
                                                                                                                                        return (ConsCell) ((NPair) ((NPair) restsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                                                                                        }
                                                                                                        
                                                                                                                                    }));
                                                                                                                                    }
                                                                                                
                                                                                                                                }));
                                                                                                                            }
                                                                                        
                                                                                                                        }).eval();
                                                                                                                    }
                                                                                    
                                                                                                                }).eval();
                                                                                                            }
                                                                            
                                                                                                        }).eval();
                                                                                                    }
                                                                    
                                                                                                }).eval();
                                                                                            }
                                                            
                                                                                        }).eval();
                                                                                    }
                                                
                                                                                }).eval();
                                                                            }
                                            
                                                                            // The second list was not a cons and has no forward
                                                                            // left, so the shapes disagree and the shared
                                                                            // failure is raised.
                                                                            if (!scrutineeIter.undecorate().hasForward()) {
                                                                                return (NPair) fail.eval();
                                                                            }
                                                                            // Retries the same inner match against the node this
                                                                            // one forwards to.
                                                                            scrutineeIter = scrutineeIter.forward();
                                                                        }
                                                                    }
                                    
                                                                }).eval(context, (DecoratedNode) currMatch2.eval());

                                                            }
            
                                                        }).eval();
                                                    }
    
                                                    // Nil case for the first list. The second list must
                                                    // also be nil.
                                                    if (scrutineeNode instanceof PnilTermList) {
                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
            
                                                            @Override
                                                            public final NPair eval() {
                                                                // Decorated second list for the nil branch.
                                                                final Thunk<DecoratedNode> currMatch3 = new Thunk(new Thunk.Evaluable() {
                
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        return context.childDecorated(i_hd2);
                                                                    }
                
                                                                });
                
                                                                // Matcher that accepts only nil for the second list.
                                                                return (new PatternLazy<DecoratedNode, NPair>() {
                
                                                                    public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                        while (true) {
                                                                            // Match this node, then each of its forwards in turn
                                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                                            final Node scrutineeNode = scrutinee.undecorate();
                                                                            // Both lists are empty, which ends the recursion.
                                                                            // Nothing is transformed and the bodies are returned
                                                                            // as they arrived.
                                                                            if (scrutineeNode instanceof PnilTermList) {
                                                                                return new Ppair(new Thunk(new Thunk.Evaluable() {
                
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                    // An empty result list matches the two empty inputs.
                                                                                    return new PnilTermList();
                                                                                    }
                
                                                                                }), new Thunk(new Thunk.Evaluable() {
                
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                    // The bodies are passed back unchanged and still
                                                                                    // lazy, so the caller of the last cons step receives
                                                                                    // exactly the bodies it passed in.
                                                                                    return new Ppair(context.childAsIsLazy(PmakeConsistentNames_help_list.i_body1), context.childAsIsLazy(PmakeConsistentNames_help_list.i_body2));
                                                                                    }
                
                                                                                }));

                                                                            }
            
                                                                            // The first list is nil but the second is not nil
                                                                            // even after its forwards, so this is a length or
                                                                            // shape mismatch and it fails.
                                                                            if (!scrutineeIter.undecorate().hasForward()) {
                                                                                return (NPair) fail.eval();
                                                                            }
                                                                            // Moves to the forward of the second list and tries
                                                                            // the nil check again.
                                                                            scrutineeIter = scrutineeIter.forward();
                                                                        }
                                                                    }
                                    
                                                                }).eval(context, (DecoratedNode) currMatch3.eval());

                                                            }
            
                                                        }).eval();
                                                    }
    
                                                    // Single-element case for the first list. This shape
                                                    // is handled apart from cons and never reaches nil
                                                    // through recursion.
                                                    if (scrutineeNode instanceof PsingleTermList) {
                                                        // The only term of the first list, taken lazily from
                                                        // child 0.
                                                        final Thunk<DecoratedNode> pvSingleHead1 = new Thunk(new Thunk.Evaluable() {
    
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(0);
                                                            }
    
                                                        });
                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
            
                                                            @Override
                                                            public final NPair eval() {
                                                                // Decorated second list for the single-element
                                                                // branch.
                                                                final Thunk<DecoratedNode> currMatch4 = new Thunk(new Thunk.Evaluable() {
                
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        return context.childDecorated(i_hd2);
                                                                    }
                
                                                                });
                
                                                                // Matcher that requires the second list to be a
                                                                // single-element list as well.
                                                                return (new PatternLazy<DecoratedNode, NPair>() {
                
                                                                    public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                        while (true) {
                                                                            // Match this node, then each of its forwards in turn
                                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                                            final Node scrutineeNode = scrutinee.undecorate();
                                                                            // Both lists hold one term, so there is exactly one
                                                                            // call to the helper and no recursion.
                                                                            if (scrutineeNode instanceof PsingleTermList) {
                                                                                // The only term of the second list.
                                                                                final Thunk<DecoratedNode> pvSingleHead2 = new Thunk(new Thunk.Evaluable() {
                
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                        return scrutinee.childDecorated(0);
                                                                                    }
                
                                                                                });
                                                                                return (NPair) new Thunk(new Thunk.Evaluable() {
                                                    
                                                                                    @Override
                                                                                    public final NPair eval() {
                                                                                        // Alias for the second term.
                                                                                        final Thunk<DecoratedNode> singleT2 = new Thunk(new Thunk.Evaluable() {
                                                        
                                                                                            @Override
                                                                                            public final DecoratedNode eval() {
                                                                                                return (DecoratedNode) pvSingleHead2.eval();
                                                                                            }
                                                        
                                                                                        });
                                                        
                                                                                        return (NPair) new Thunk(new Thunk.Evaluable() {
                                                            
                                                                                            @Override
                                                                                            public final NPair eval() {
                                                                                                // Alias for the first term.
                                                                                                final Thunk<DecoratedNode> singleT1 = new Thunk(new Thunk.Evaluable() {
                                                                
                                                                                                    @Override
                                                                                                    public final DecoratedNode eval() {
                                                                                                        return (DecoratedNode) pvSingleHead1.eval();
                                                                                                    }
                                                                
                                                                                                });
                                                                
                                                                                                return (NPair) new Thunk(new Thunk.Evaluable() {
                                                                    
                                                                                                    @Override
                                                                                                    public final NPair eval() {
                                                                                                        // Helper result for the two single terms, using the
                                                                                                        // incoming bodies. It has the same shape as tsub in
                                                                                                        // the cons case.
                                                                                                        final Thunk<NPair> singleSub = new Thunk(new Thunk.Evaluable() {
                                                                        
                                                                                                            @Override
                                                                                                            public final NPair eval() {
                                                                                                                // Both terms are passed undecorated and the bodies
                                                                                                                // are passed as the original lazy children of this
                                                                                                                // call.
                                                                                                                return PmakeConsistentNames_help.invoke(originCtx, Thunk.transformUndecorate(singleT1),
                                                                                                                    context.childAsIsLazy(PmakeConsistentNames_help_list.i_body1), Thunk.transformUndecorate(singleT2), 
                                                                                                                    context.childAsIsLazy(PmakeConsistentNames_help_list.i_body2));
                                                                                                            }
                                                                        
                                                                                                        });
                                                                        
                                                                                                        // Result for single lists, of the form (single(new
                                                                                                        // term), (body1', body2')), with both bodies taken
                                                                                                        // straight from the helper's result.
                                                                                                        return new Ppair(new Thunk(new Thunk.Evaluable() {
                                                                        
                                                                                                            @Override
                                                                                                            public final Object eval() {
                                                                                                            // Keeps the single-element shape instead of building
                                                                                                            // a cons followed by nil.
                                                                                                            return new PsingleTermList(new Thunk(new Thunk.Evaluable() {
                                                                                                
                                                                                                                @Override
                                                                                                                public final Object eval() {
                                                                                                                // New term: the fst of singleSub.
                                                                                                                return (NTerm) ((NPair) singleSub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                }
                                                                                                
                                                                                                            }));
                                                                                                            }
                                                                        
                                                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                        
                                                                                                            @Override
                                                                                                            public final Object eval() {
                                                                                                            // Since there is no tail, the helper's bodies are
                                                                                                            // the final bodies.
                                                                                                            return new Ppair(new Thunk(new Thunk.Evaluable() {
                                                                                                
                                                                                                                @Override
                                                                                                                public final Object eval() {
                                                                                                                // Final first body: the fst of the snd of singleSub.
                                                                                                                return (ConsCell) ((NPair) ((NPair) singleSub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                                                                                                                }
                                                                                                
                                                                                                            }),
                                                                                                            new Thunk(new Thunk.Evaluable() {
                                                                                                
                                                                                                                @Override
                                                                                                                public final Object eval() {
                                                                                                                // Final second body: the snd of the snd of
                                                                                                                // singleSub.
                                                                                                                return (ConsCell) ((NPair) ((NPair) singleSub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                                                                                                                }
                                                                                                
                                                                                                            }));
                                                                                                            }
                                                                        
                                                                                                        }));
                                                                                                    }
                                                                    
                                                                                                }).eval();
                                                                                            }
                                                            
                                                                                        }).eval();
                                                                                    }
                                                
                                                                                }).eval();
                                                                            }
            
                                                                            // The first list is single but the second is not,
                                                                            // even after its forwards, so this fails. For
                                                                            // example, single(a) against cons(c, nil) ends here.
                                                                            if (!scrutineeIter.undecorate().hasForward()) {
                                                                                return (NPair) fail.eval();
                                                                            }
                                                                            // Tries the forward of the second list before
                                                                            // failing.
                                                                            scrutineeIter = scrutineeIter.forward();
                                                                        }
                                                                    }
                                    
                                                                }).eval(context, (DecoratedNode) currMatch4.eval());

                                                            }
            
                                                        }).eval();
                                                    }
    
                                                    // The first list matched none of the three shapes,
                                                    // and nothing further is forwarded to, so the shared
                                                    // failure is raised.
                                                    if (!scrutineeIter.undecorate().hasForward()) {
                                                        return (NPair) fail.eval();
                                                    }
                                                    // Moves to the forward of the first list and runs
                                                    // all three shape checks again.
                                                    scrutineeIter = scrutineeIter.forward();
                                                }
                                            }
            
                                        }).eval(context, (DecoratedNode) currMatch.eval());

                                    }
    
                                }).eval();
                    }
    
                }).eval();
        } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:makeConsistentNames_help_list", t); }
    }

    /**
     * Adapter that lets the runtime call this function from positional children, without knowing
     * the class.
     */
    public static final class Factory extends NodeFactory<NPair> {

        public Factory() {
            super();
        }

        @Override
        public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // The children are taken by position in the order hd1, body1, hd2, body2, and the
            // annotations array is ignored.
            return PmakeConsistentNames_help_list.invoke(originCtx, children[0], children[1], children[2], children[3]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // Builds the curried type TermList -> [[Metaterm]] -> TermList -> [[Metaterm]] ->
            // Pair<TermList, Pair<[[Metaterm]], [[Metaterm]]>> by applying a four-argument
            // function constructor to each argument type and then to the result type.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, 
            new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new AppTypeRep(new BaseTypeRep("[]"), 
            new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), 
            new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new AppTypeRep(new BaseTypeRep("[]"), 
            new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), 
            new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), 
            new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), 
            new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"),
            new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))));
        }

        @Override
        public final String toString() {
            // Returns the same qualified name as getName on the node.
            return "silver:compiler:extension:abella_compilation:makeConsistentNames_help_list";
        }

    }

}
