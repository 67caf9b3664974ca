/*
 * Represents the alternation (either-or) node of a regular expression over labels, with two Regex
 * children named left and right. Children are stored unevaluated and forced on first access
 * through the index-based accessors the runtime uses: index 0 is left and index 1 is right.
 * initProductionAttributeDefinitions fills the static synthesizedAttributes table with five
 * equations: hasEps, deriv, simplify, nullable and first. Each equation combines the same
 * attribute of the two children. The static tables are shared by every instance, and each
 * synthesizedAttributes entry stays null until that method has run. Prodleton rebuilds a node from
 * an AST after checking its type, its child count and that it has no annotations, while Factory
 * builds one directly from an argument array.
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
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.Punion;

public final class PregexOr extends NRegex {


  
  /**
   * Child positions used by every index switch below and as row keys into
   * childInheritedAttributes.
   */
  public static final int i_left = 0;
  public static final int i_right = 1;
  /**
   * Listed in index order; getNameOfChild returns the same strings for indices 0 and 1.
   */
  public static final String childNames[] = {"left", "right"};
  public static final String childTypes[] = {null, null};
  /**
   * Count of locals for this node, taken from Init; it sizes every per-local table below, so with
   * a count of zero those tables are empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexOr;


  /**
   * Local attribute names indexed by local key, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the Init synthesized-attribute indices. num_syn_attrs is not declared here, so it
   * comes from the superclass chain. Slots are filled in initProductionAttributeDefinitions and
   * read by getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; both rows are allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count and returned by getForwardInheritedAttributes, even
   * though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  // True if the local forwards to the node
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  
  /**
   * Holds either the value passed to the constructor, which may be a pending lazy value, or, after
   * the matching getter has run once, the demanded NRegex.
   */
  private Object child_left;
  private Object child_right;
  
  
  
  static {
    // An array of the inherited attributes for each child
    childInheritedAttributes[i_left] = new Lazy[NRegex.num_inh_attrs];
    // Each child gets its own array sized by NRegex.num_inh_attrs, with every entry starting as
    // null.
    childInheritedAttributes[i_right] = new Lazy[NRegex.num_inh_attrs];
  }

  /**
   * Stores both children without evaluating them. isUniqueInvocation goes to the superclass, and
   * updateAnnos later asserts on the resulting isUnique flag.
   */
  public PregexOr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_left, final Object c_right) {
    super(isUniqueInvocation);
  
    this.child_left = c_left;
    this.child_right = c_right;
  
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PregexOr(final NOriginInfo origin, final Object a_left, final Object a_right) {
    this(origin, false, a_left, a_right);
  }

  /**
   * Defaults origin to null.
   */
  public PregexOr(final boolean isUniqueInvocation, final Object a_left, final Object a_right) {
    this(null, isUniqueInvocation, a_left, a_right);
  }

  /**
   * Defaults both origin and isUniqueInvocation, so PregexOr(a, b) is the same as PregexOr(null,
   * false, a, b).
   */
  public PregexOr(final Object a_left, final Object a_right) {
    this(null, a_left, a_right);
  }
  
  /**
   * Forces the stored value with Util.demand and writes the result back. Later calls, and
   * getChildLazy, then see the evaluated node instead of the pending one.
   */
  public final NRegex getChild_left() {
    NRegex result = Util.<NRegex>demand(child_left);
    this.child_left = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_left, applied to the right child.
   */
  public final NRegex getChild_right() {
    NRegex result = Util.<NRegex>demand(child_right);
    this.child_right = result;
    return result;
  }
  
  
  /**
   * The node has no annotations, so only null or an empty array is expected. Null returns this
   * node unchanged. An empty array gives a fresh non-unique copy that shares the current child
   * values, whether or not they have been forced.
   */
  public final PregexOr updateAnnos(final Object[] newAnnos) { 
    assert(!isUnique);
    if (newAnnos == null) return this;
    assert(newAnnos.length == 0);
    return new PregexOr(this.child_left, this.child_right);
  }

  /**
   * Any index other than 0 or 1 yields null.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_left: return"left";
      case i_right: return"right";
      default: return null;
    }
  }

  /**
   * Both children are decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_left: return true;
      case i_right: return true;
      default: return false;
    }
  }

  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the stored value as it
   * is.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_left: return getChild_left();
      case i_right: return getChild_right();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_left: return child_left;
      case i_right: return child_right;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the static table directly. An index outside the table throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy [] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the undecorated children at positions 0 and 1 of the decorated
   * context. The children are passed lazily, so nothing is evaluated here.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PregexOr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * This production never forwards, so the runtime should not call evalForward.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means a caller ignored hasForward; it fails loudly instead of producing a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexOr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * This and the following local accessors index the static per-local tables by key, with no
   * bounds check beyond Java's own.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexOr";
  }

  

  /**
   * Computes the node type by unifying one fresh type variable with each child's type in turn, so
   * both children must carry the same label parameter. For example, if left is Regex<L>, the
   * variable binds to L and the right child must then unify with Regex<L>. A failed unification
   * throws SilverInternalError, which is wrapped in a TraceException naming the child. Both
   * children are forced along the way.
   */
  public final TypeRep getType() {

    VarTypeRep freshTypeVar = new VarTypeRep();

    try {
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), Reflection.getType(this.getChild_left()))) {
        throw new SilverInternalError("Unification failed.");
      } 
    } catch (SilverException e) { 
      throw new TraceException("While constructing type of child 'left' of production 'silver:compiler:extension:scopegraphs:regexOr'", e);
    }
    try {
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), Reflection.getType(this.getChild_right()))) {
        throw new SilverInternalError("Unification failed.");
      } 
    } catch (SilverException e) { 
      throw new TraceException("While constructing type of child 'right' of production 'silver:compiler:extension:scopegraphs:regexOr'", e);
    }

    TypeRep annoType;
    // Built on the same variable after both unifications, so the result carries whatever binding
    // the children produced.
    annoType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
  
    return annoType;
  }

  /**
   * Shared instance returned by getProdleton, used for reflection-based reconstruction.
   */
  public static final RTTIManager.Prodleton<PregexOr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexOr> {
    /**
     * Rebuilds a node from an AST. It checks the expected result type, then the child count, then
     * the annotation list, and only then reifies each child.
     */
    public PregexOr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // This one variable is reused for the result type and for both children, which ties all
      // three to the same label parameter.
      VarTypeRep freshTypeVar = new VarTypeRep();


      TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
      // Unifying with resultType first binds the variable from the caller's expectation before any
      // child is reified against it.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexOr AST.");
      }

      // Exactly two child ASTs are accepted; any other count raises a SilverError that includes
      // the count received.
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexOr expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // The empty array means any annotation name at all makes the comparison below fail.
      String[] expectedAnnotationNames = new String[0];

      // These arrays must be in the same order, do not sort!

      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexOr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_left = null, c_right = null;

      try {
        // Each child is reified as Regex over the shared variable. A failure is wrapped with the
        // production name, the child name, the child count 2 and the child's index.
        c_left = Reflection.<NRegex>reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), childASTs[0]);
      } catch(SilverException s) { 
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexOr", "left", 2, 0, s); 
      }
      try {
        c_right = Reflection.<NRegex>reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), childASTs[1]);
      } catch(SilverException s) { 
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexOr", "right", 2, 1, s); 
      }

      // Built through the two-argument constructor, so origin is null and the node is not unique.
      return new PregexOr(c_left, c_right);
    }

    /**
     * Takes children[0] as left and children[1] as right, in declaration order. The annos array is
     * not read.
     */
    public PregexOr constructDirect(Object [] children, Object [] annos) {
      int counter = 0;
      final Object c_left = children[counter];
      counter++;
      final Object c_right = children[counter];
      counter++;
      
      
      counter = 0;
      return new PregexOr(c_left, c_right);
    }

    public String getName() { return "silver:compiler:extension:scopegraphs:regexOr"; }

    /**
     * The nonterminal is shared with every other Regex production.
     */
    public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return NRegex.nonterminalton;
    }

    /**
     * Left, right and result all use the same parameter i, matching the single variable used in
     * getType and reify.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Regex<i> silver:compiler:extension:scopegraphs:Regex<i>)";
    }

    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }

    /**
     * occurs_inh is not declared in this class, so it resolves through the superclass chain.
     */
    public String[] getOccursInh() { return PregexOr.occurs_inh; }
    public String[] getChildNames() { return PregexOr.childNames; }
    public String[] getChildTypes() { return PregexOr.childTypes; }
    public Lazy [][] getChildInheritedAttributes() { return PregexOr.childInheritedAttributes; }
  }

  public final RTTIManager.Prodleton<PregexOr> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the five synthesized-attribute slots. Each slot holds a Lazy whose eval receives the
   * decorated node as context and reads the children through it.
   */
  static void initProductionAttributeDefinitions() {
  
    // hasEps of an alternation is a new alternation of the children's hasEps values. For example,
    // hasEps of (a | b) is hasEps(a) | hasEps(b). Both children are passed as lazy references, so
    // neither is computed until demanded.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
  		final OriginContext originCtx = context.originCtx;
  		return new PregexOr(false, context.childDecoratedSynthesizedLazy(i_left, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex), context.childDecoratedSynthesizedLazy(i_right, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex));
  	}
  
  
        // Reports where this equation is defined in the grammar source, for error traces.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(116), Integer.valueOf(2), Integer.valueOf(116), Integer.valueOf(50), Integer.valueOf(3047), Integer.valueOf(3095));
        }

      };

    // deriv evaluates to a one-argument function rather than a node. Calling it with a label gives
    // a new alternation of the left and right children's deriv functions applied to that same
    // label, so the derivative of a union is the union of the derivatives.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
  		final OriginContext originCtx = context.originCtx;
  		return new NodeFactory<NRegex>() {
  			@Override
  			public final NRegex invoke(final OriginContext originCtx, final Object[] lambda_100921_args, final Object[] lambda_100921_namedargs) {
  
  				// Each child's derivative sits in its own thunk, so a branch that is never
  				// inspected never has its child deriv function called.
  				return new PregexOr(false,
  				new Thunk(new Thunk.Evaluable<Object>() {
  						@Override
  						public final Object eval() {
  							// The child's deriv attribute is itself a NodeFactory and is invoked
  							// with a one-element argument array; the null means no named
  							// arguments.
  							return ((NodeFactory<NRegex>)
  							context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx,
  								new Object[] {
  
  								new Thunk(new Thunk.Evaluable<Object>() {
  										@Override
  										public final Object eval() {
  											// Forces the first caller argument on demand. Both
  											// children read the same args array, so they receive
  											// the same label.
  											return Util.<Object>demandIndex(lambda_100921_args, 0);
  										}
  								})
    						},
  							null);
  						}
  				}),
  				new Thunk(new Thunk.Evaluable<Object>() {
  						@Override
  						public final Object eval() {
  							return ((NodeFactory<NRegex>)
  							context.childDecorated(i_right).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx,
  								new Object[] {
  
  								new Thunk(new Thunk.Evaluable<Object>() {
  										@Override
  										public final Object eval() {
  											return Util.<Object>demandIndex(lambda_100921_args, 0);
  										}
  								})
    						},
  							null);
  						}
  				}));
  			}
  
  			@Override
  			public final TypeRep getType() {
  
  				// Reports the function type: one Label argument to a Regex, with both applied to
  				// the same base type.
  				VarTypeRep freshTypeVar = new VarTypeRep();
  
  				return
  				new AppTypeRep(
  					new AppTypeRep(
  						new FunctionTypeRep(1, new String [] { }),
  						new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), new BaseTypeRep("b40669"))
  						),
  					new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), new BaseTypeRep("b40669"))
  					);
  			}
  
  			@Override
  			public final String toString() {
  				// Gives a readable name when the function value is printed.
  				return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:117:14";
  			}
  		};
  	}
  
  
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(117), Integer.valueOf(2), Integer.valueOf(117), Integer.valueOf(59), Integer.valueOf(3098), Integer.valueOf(3155));
        }

      };

    // simplify rewrites the alternation after simplifying both children. The cases are tried in
    // this order: Empty|r gives r, r|Empty gives r, Epsilon|Epsilon gives Epsilon, Epsilon|r gives
    // Or(Epsilon, r), r|Epsilon gives Or(r, Epsilon), and anything else gives Or(r1, r2). For
    // example, if the children simplify to Empty and Epsilon, the first case returns Epsilon.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
  		final OriginContext originCtx = context.originCtx;
  		return new Thunk(new Thunk.Evaluable<NRegex>() {
  										@Override
  										public final NRegex eval() {
  												// The simplified left child, computed at most once
  												// and shared by every case below.
  												final Thunk<NRegex> simpR1 = new Thunk(new Thunk.Evaluable<NRegex>() {
  													@Override
  													public final NRegex eval() {
  														return
  														(NRegex)
  														context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
  													}
  												});
  												return 
  													(NRegex)
  													new Thunk(new Thunk.Evaluable<NRegex>() {
  													@Override
  													public final NRegex eval() {
  														// The simplified right child, likewise shared by
  														// every case.
  														final Thunk<NRegex> simpR2 = new Thunk(new Thunk.Evaluable<NRegex>() {
  															@Override
  															public final NRegex eval() {
  																return 
  																	(NRegex)
  																	context.childDecorated(i_right).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
  															}
  														});
  
  														return 
  															(NRegex)
  															new Thunk(new Thunk.Evaluable<NRegex>() {
  															@Override
  															public final NRegex eval() {
  																// The pair the cases match on: fst is the simplified
  																// left child and snd is the simplified right child.
  																final Thunk<NPair> matchExpr = new Thunk(new Thunk.Evaluable<NPair>() {
  																	@Override
  																	public final NPair eval() {
  																		return new Ppair(false, simpR1, simpR2);
  																	}
  																});
  
  																return 
  																	(NRegex)
  																	new Thunk(new Thunk.Evaluable<NRegex>() {
  																	@Override
  																	public final NRegex eval() {
  																		// The last resort raises a pattern-match error
  																		// through Perror with the source position of the
  																		// match.
  																		final Thunk<NRegex> matchFail1 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																			@Override
  																			public final NRegex eval() {
  																				return Util.<NRegex>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Scope.sv:121:6\n")));
  																			}
  																		});
  																		// Matches on the pair itself. Only a Ppair enters
  																		// the case chain; anything else falls to the error.
  																		return new PatternLazy<NPair, NRegex>() {
  
  																			@Override
  																			public final NRegex eval(final DecoratedNode context, final NPair scrutineeIter) {
  																				final NPair scrutineeNode = scrutineeIter;
  																				if (scrutineeNode instanceof Ppair) {
  																					return 
  																						(NRegex)
  																						new Thunk(new Thunk.Evaluable<NRegex>() {
  																						@Override
  																						public final NRegex eval() {
  																							// Runs when fst is not Empty, and tries the r|Empty
  																							// case next.
  																							final Thunk<NRegex> matchFail8 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																								@Override
  																								public final NRegex eval() {
  																									return 
  																										(NRegex)
  																										new Thunk(new Thunk.Evaluable<NRegex>() {
  																										@Override
  																										public final NRegex eval() {
  																											// Runs when neither side is Empty, and tries the
  																											// cases where fst is Epsilon.
  																											final Thunk<NRegex> matchFail5 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																												@Override
  																												public final NRegex eval() {
  																													return 
  																														(NRegex)
  																														new Thunk(new Thunk.Evaluable<NRegex>() {
  																														@Override
  																														public final NRegex eval() {
  																															// Runs when fst is not Epsilon, and tries r|Epsilon.
  																															final Thunk<NRegex> matchFail3 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																																@Override
  																																public final NRegex eval() {
  																																	return 
  																																		(NRegex)
  																																		new Thunk(new Thunk.Evaluable<NRegex>() {
  																																		@Override
  																																		public final NRegex eval() {
  																																			final Thunk<NRegex> matchFail2 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																																				@Override
  																																				public final NRegex eval() {
  																																					return
  																																					matchFail1.eval() ;
  																																				}
  																																			});
  																																			return 
  																																				(NRegex)
  																																				new Thunk(new Thunk.Evaluable<NRegex>() {
  																																				@Override
  																																				public final NRegex eval() {
  																																					// Final fallback when no case matched: rebuild the
  																																					// alternation from the two simplified children.
  																																					final Thunk<NRegex> matchFail4 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																																						@Override
  																																						public final NRegex eval() {
  																																							return 
  																																								(NRegex)
  																																								new Thunk(new Thunk.Evaluable<NRegex>() {
  																																								@Override
  																																								public final NRegex eval() {
  																																									new Thunk(new Thunk.Evaluable<NRegex>() {
  																																										@Override
  																																										public final NRegex eval() {
  																																											return 
  																																												matchFail2.eval() ;
  																																										}
  																																									});
  																																									return 
  																																										new PregexOr(false,
  																																										simpR1,
  																																										simpR2
  																																										)
  																																										;
  																																								}
  																																							}).eval();
  																																						}
  																																					});
  																																					// Each pattern match decorates the pair component
  																																					// with no inherited attributes, then inspects the
  																																					// node's production.
  																																					return new PatternLazy<DecoratedNode, NRegex>() {
  																																						@Override
  																																						public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
  																																							while(true) {
  																																								final DecoratedNode scrutinee = scrutineeIter;
  																																								final Node scrutineeNode = scrutinee.getNode();
  																																								// r|Epsilon keeps the alternation but uses the
  																																								// shared Epsilon singleton as its right side.
  																																								if (scrutineeNode instanceof PregexEpsilon) {
  																																									return new PregexOr(false,
  																																									simpR1,
  																																									PregexEpsilon.singleton
  																																									);
  																																								}
  																																								// If the node is neither Epsilon nor able to
  																																								// forward, this case fails and control moves to the
  																																								// next fallback.
  																																								if (!scrutineeIter.getNode().hasForward()) {
  																																									return 
  																																										matchFail4.eval() ;
  																																								}
  																																								// Following forwards means a node that forwards to
  																																								// Epsilon still matches as Epsilon.
  																																								scrutineeIter = scrutineeIter.forward();
  																																							}
  																																						}
  																																					}.eval(context, ((Decorable) Util.uncheckedCast(((Asnd)matchExpr.eval()).getAnno_silver_core_snd())).decorate(context, (Lazy [])null, (Lazy)null));
  																																				}
  																																			}).eval();
  																																		}
  																																	}).eval();
  																																}
  																															});
  																															// Tests fst for Epsilon, again following forwards
  																															// until a match or a node with no forward.
  																															return new PatternLazy<DecoratedNode, NRegex>() {
  																																@Override
  																																public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
  																																	while(true) {
  																																		final DecoratedNode scrutinee = scrutineeIter;
  																																		final Node scrutineeNode = scrutinee.getNode();
  																																		// fst is Epsilon, so the inner match below decides
  																																		// between Epsilon|Epsilon and Epsilon|r.
  																																		if (scrutineeNode instanceof PregexEpsilon) {
  																																			return 
  																																				(NRegex)
  																																				new Thunk(new Thunk.Evaluable<NRegex>() {
  																																				@Override
  																																				public final NRegex eval() {
  																																					// Runs when snd is not Epsilon: keep Epsilon as the
  																																					// left side with the simplified right child.
  																																					final Thunk<NRegex> matchFail7 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																																						@Override
  																																						public final NRegex eval() {
  																																							return 
  																																								(NRegex)
  																																								new Thunk(new Thunk.Evaluable<NRegex>() {
  																																								@Override
  																																								public final NRegex eval() {
  																																									new Thunk(new Thunk.Evaluable<NRegex>() {
  																																										@Override
  																																										public final NRegex eval() {
  																																											return 
  																																												matchFail3.eval() ;
  																																										}
  																																									});
  																																									return 
  																																										new PregexOr(false,
  																																										PregexEpsilon.singleton
  																																										,
  																																										simpR2
  																																										)
  																																										;
  																																								}
  																																							}).eval();
  																																						}
  																																					});
  																																					return new PatternLazy<DecoratedNode, NRegex>() {
  																																						@Override
  																																						public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
  																																							while(true) {
  																																								final DecoratedNode scrutinee = scrutineeIter;
  																																								final Node scrutineeNode = scrutinee.getNode();
  																																								// Epsilon|Epsilon collapses to a single Epsilon.
  																																								if (scrutineeNode instanceof PregexEpsilon) {
  																																									return PregexEpsilon.singleton
  																																									;
  																																								}
  																																								if (!scrutineeIter.getNode().hasForward()) {
  																																									return 
  																																										matchFail7.eval() ;
  																																								}
  																																								scrutineeIter = scrutineeIter.forward();
  																																							}
  																																						}
  																																					}.eval(context, ((Decorable) Util.uncheckedCast(((Asnd)matchExpr.eval()).getAnno_silver_core_snd())).decorate(context, (Lazy [])null, (Lazy)null));
  																																				}
  																																			}).eval();
  																																		}
  																																		// fst is not Epsilon and cannot forward further, so
  																																		// the r|Epsilon test runs next.
  																																		if (!scrutineeIter.getNode().hasForward()) {
  																																			return 
  																																				matchFail3.eval() ;
  																																		}
  																																		scrutineeIter = scrutineeIter.forward();
  																																	}
  																																}
  																															}.eval(context, ((Decorable) Util.uncheckedCast(((Afst)matchExpr.eval()).getAnno_silver_core_fst())).decorate(context, (Lazy [])null, (Lazy)null));
  																														}
  																													}).eval();
  																												}
  																											});
  																											return (NRegex)
  																												new Thunk(new Thunk.Evaluable<NRegex>() {
  																												@Override
  																												public final NRegex eval() {
  																													// If snd is not Empty, this case fails and control
  																													// moves to the Epsilon cases.
  																													final Thunk<NRegex> matchFail6 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																														@Override
  																														public final NRegex eval() {
  																															return
  																															matchFail5.eval() ;
  																														}
  																													});
  																													return new PatternLazy<DecoratedNode, NRegex>() {
  																														@Override
  																														public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
  																															while(true) {
  																																final DecoratedNode scrutinee = scrutineeIter;
  																																final Node scrutineeNode = scrutinee.getNode();
  																																// r|Empty: the empty alternative adds nothing, so
  																																// the result is the simplified left child alone.
  																																if (scrutineeNode instanceof PregexEmpty) {
  																																	return
  																																	simpR1.eval();
  																																}
  																																if (!scrutineeIter.getNode().hasForward()) {
  																																	return 
  																																		matchFail6.eval() ;
  																																}
  																																scrutineeIter = scrutineeIter.forward();
  																															}
  																														}
  																													}.eval(context, ((Decorable) Util.uncheckedCast(((Asnd)matchExpr.eval()).getAnno_silver_core_snd())).decorate(context, (Lazy [])null, (Lazy)null));
  																												}
  																											}).eval();
  																										}
  																									}).eval();
  																								}
  																							});
  																							// First case tried: fst is tested for Empty.
  																							return new PatternLazy<DecoratedNode, NRegex>() {
  																								@Override
  																								public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
  																									while(true) {
  																										final DecoratedNode scrutinee = scrutineeIter;
  																										final Node scrutineeNode = scrutinee.getNode();
  																										if (scrutineeNode instanceof PregexEmpty) {
  																											return 
  																												(NRegex)
  																												new Thunk(new Thunk.Evaluable<NRegex>() {
  																												@Override
  																												public final NRegex eval() {
  																													final Thunk<NRegex> matchFail9 = new Thunk(new Thunk.Evaluable<NRegex>() {
  																														@Override
  																														public final NRegex eval() {
  																															return
  																															matchFail8.eval() ;
  																														}
  																													});
  																													// Empty|r: the result is the simplified right child
  																													// alone.
  																													return
  																													simpR2.eval();
  																												}
  																											}).eval();
  																										}
  																										if (!scrutineeIter.getNode().hasForward()) {
  																											return 
  																												matchFail8.eval() ;
  																										}
  																										scrutineeIter = scrutineeIter.forward();
  																									}
  																								}
  																							}.eval(context, ((Decorable) Util.uncheckedCast(((Afst)matchExpr.eval()).getAnno_silver_core_fst())).decorate(context, (Lazy [])null, (Lazy)null));
  																						}
  																					}).eval();
  																				}
  																				// The error fallback, taken only when the scrutinee
  																				// is not a Ppair.
  																				return 
  																					(NRegex)
  																					matchFail1.eval() ;
  																			}
  																		}.eval(context, 
  																		(NPair)matchExpr.eval()
  																		);
  																	}
  																}).eval();
  															}
  														}).eval();
  													}
  												}).eval();
  										}
  							}).eval();
  		}
  
  
        // Source span covering the whole simplify equation.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(129), Integer.valueOf(12), Integer.valueOf(3158), Integer.valueOf(3614));
        }

      };

    // nullable is the boolean OR of the children's nullable values. Java's || short-circuits, so
    // when left is true the right child's nullable is never demanded. For example, true with
    // anything gives true, and false with false gives false.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
  		final OriginContext originCtx = context.originCtx;
  		return ((
  						(Boolean)context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex)) || ((Boolean)context.childDecorated(i_right).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex)));
  	}
  
  
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(49), Integer.valueOf(3617), Integer.valueOf(3664));
        }

      };

    // first is the union of the children's first sets. Punion receives the Eq instance for Label,
    // so labels appearing in both sets are compared through it. Both operands are passed lazily.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
  		final OriginContext originCtx = context.originCtx;
  		return Punion.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_silver_compiler_extension_scopegraphs_Label_a0(), context.childDecoratedSynthesizedLazy(i_left, Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex), context.childDecoratedSynthesizedLazy(i_right, Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex));
  	}
  
  
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(131), Integer.valueOf(45), Integer.valueOf(3667), Integer.valueOf(3710));
        }

      };


  }


  /**
   * Shared factory for building the node by function call; it is typed as a two-argument function.
   */
  public static final NodeFactory<NRegex> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegex> {
    /**
     * Reads the children by position, left at 0 and right at 1, and always builds a non-unique
     * node. originCtx and annotations are not used.
     */
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PregexOr(false, children[i_left], children[i_right]);
    }

    /**
     * Curried function type Regex<a> -> Regex<a> -> Regex<a>, with all three positions sharing one
     * fresh variable so the argument types agree.
     */
    public final AppTypeRep getType() {

      VarTypeRep freshTypeVar = new VarTypeRep();

      return new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
              new FunctionTypeRep(2, new String [] { }), 
              new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar)),
            new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar)),
          new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar));
    }

    /**
     * Prints the production name, the same string returned by getName.
     */
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:regexOr";
    }
  }

}
