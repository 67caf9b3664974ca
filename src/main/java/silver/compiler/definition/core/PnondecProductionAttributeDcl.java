/*
 * Represents the production-body statement `nondec production attribute a :: te;` as a tree node
 * with seven children, and defines what that statement computes. Children are stored unforced and
 * are forced and cached the first time a getter asks for them. The equations sit in static tables
 * that every instance shares, and only initProductionAttributeDefinitions fills them. Those
 * equations produce the unparse text, a local fName built from the enclosing frame, the grammar
 * and the name, and one nondecLocalDef entry in productionAttributes. They also add two possible
 * errors: a duplicate binding and use outside a context that permits production attributes. The
 * nested Prodleton rebuilds nodes from AST values, and Factory builds them from a plain child
 * array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.env.PnondecLocalDef;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Holds exactly seven children; only the two at positions 3 (a, a Name) and 5 (te, a TypeExpr) are
 * decorated, and the other five are terminal tokens carried only so the node can be rebuilt or
 * duplicated.
 */
public final class PnondecProductionAttributeDcl extends NProductionStmt {
  /**
   * Child positions in the order the constructors take their arguments; the equations use i_a and
   * i_te to reach the decorated name and type children, and reify checks childASTs in this same
   * order.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i__G_4 = 2;
  public static final int i_a = 3;
  public static final int i__G_2 = 4;
  public static final int i_te = 5;
  public static final int i__G_0 = 6;
  /**
   * Parallel to the index constants, so childNames[i] equals getNameOfChild(i) for i from 0 to 6.
   */
  public static final String[] childNames = new String[] {"_G_6", "_G_5", "_G_4", "a", "_G_2", "te", "_G_0"};
  /**
   * Only positions 3 and 5 carry a type name; the null entries line up with the children that
   * isChildDecorable reports as false.
   */
  public static final String[] childTypes = new String[] {null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null};

  /**
   * Sizes every per-local table below; fName's slot is one of these indexes, read back through
   * localAsIsLazy in the equations.
   */
  public static final int
         num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nondecProductionAttributeDcl
  ;
  public static final String
    [] occurs_local = new String
    [num_local_attrs]
  ;
  /**
   * Indexed by attribute number rather than by instance, so one set of equations serves every node
   * of this production; slots are null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; only rows 3 and 5 get arrays in the static block, and the terminal rows
   * stay null because those children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes; nothing in this class stores entries here, and
   * hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized from each child's own inherited-attribute count, so an equation stored here for child
    // a or te is indexed by that nonterminal's attribute numbers, not this production's.
    childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Each field holds either an unforced thunk or an already forced value; the matching getter
   * swaps the thunk for its value on first use.
   */
  private Object nondecKwd;
  private Object productionKwd;
  private Object attributeKwd;
  private Object a;
  private Object colonColon;
  private Object te;
  private Object semi;

  /**
   * Every other constructor funnels into this one; origin may be null, and isUniqueInvocation goes
   * straight to the superclass.
   */
  public PnondecProductionAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(origin,isUniqueInvocation);
    this.nondecKwd = c_nondecKwd;
    this.productionKwd = c_productionKwd;
    this.attributeKwd = c_attributeKwd;
    this.a = c_a;
    this.colonColon = c_colonColon;
    this.te = c_te;
    this.semi = c_semi;
  }
  /**
   * Uses false for uniqueness.
   */
  public PnondecProductionAttributeDcl(final NOriginInfo origin, final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
  }
  /**
   * Uses a null origin.
   */
  public PnondecProductionAttributeDcl(final boolean isUniqueInvocation, final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUniqueInvocation, c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
  }
  /**
   * Uses a null origin and false for uniqueness, through the two-step chain above.
   */
  public PnondecProductionAttributeDcl(final Object c_nondecKwd, final Object c_productionKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
  }

  public final TNondec_kwd getChild__G_6() {
    // Util.demand forces a thunk if one is stored; the cast throws ClassCastException if the
    // forced value is not the expected token type.
    final TNondec_kwd result = (TNondec_kwd) Util.demand(this.nondecKwd);
    // Storing the forced value back means later calls skip evaluation, so a child thunk runs at
    // most once through this getter.
    this.nondecKwd = result;
    return result;
  }

  public final TProduction_kwd getChild__G_5() {
    final TProduction_kwd result = (TProduction_kwd) Util.demand(this.productionKwd);
    this.productionKwd = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_4() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.attributeKwd);
    this.attributeKwd = result;
    return result;
  }

  public final NName getChild_a() {
    // Same force-and-cache pattern; this child is a nonterminal, and the equations decorate it
    // through the context rather than through this getter.
    final NName result = (NName) Util.demand(this.a);
    this.a = result;
    return result;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t) Util.demand(this.colonColon);
    this.colonColon = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr) Util.demand(this.te);
    this.te = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.semi);
    this.semi = result;
    return result;
  }

  @Override
  public final PnondecProductionAttributeDcl updateAnnos(final Object[] annos) {
    // The copy is built with the constructor that passes false for uniqueness.
    assert !this.isUnique;
    // With null annotations the node is returned unchanged rather than copied.
    if (annos == null) return this;
    // This production declares no annotations, so any non-null array must be empty.
    assert annos.length == 0;

    // Children are passed as stored, forced or not, so building the copy forces nothing.
    return new PnondecProductionAttributeDcl(this.origin, this.nondecKwd, this.productionKwd, this.attributeKwd, this.a, this.colonColon, this.te, this.semi);
  }

  @Override
  public String getNameOfChild(final int i) {
    // Returns the same strings as childNames; any index outside 0 to 6 gives null instead of
    // throwing.
    switch (i) {
    case 0: return "_G_6";
    case 1: return "_G_5";
    case 2: return "_G_4";
    case 3: return "a";
    case 4: return "_G_2";
    case 5: return "te";
    case 6: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // True only for positions 3 and 5, matching the non-null rows of childInheritedAttributes.
    switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Forces the child through its getter, so this call can run a child thunk and cache its value.
    switch (i) {
    case 0: return this.getChild__G_6();
    case 1: return this.getChild__G_5();
    case 2: return this.getChild__G_4();
    case 3: return this.getChild_a();
    case 4: return this.getChild__G_2();
    case 5: return this.getChild_te();
    case 6: return this.getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored field without forcing it, so the result may be a thunk or a value.
    switch (i) {
    case 0: return this.nondecKwd;
    case 1: return this.productionKwd;
    case 2: return this.attributeKwd;
    case 3: return this.a;
    case 4: return this.colonColon;
    case 5: return this.te;
    case 6: return this.semi;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int i) {
    // Has no cases, so every index, valid or not, yields null.
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 7; }

  public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }

  public Lazy[] getLocalInheritedAttributes(final int localIndex) { return localInheritedAttributes[localIndex]; }

  public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Only a and te are taken from the context as undecorated values; the five tokens are reused
    // exactly as stored, because they were never decorated.
    final Node rhs = new PnondecProductionAttributeDcl(this.origin, this.nondecKwd, this.productionKwd, this.attributeKwd, context.childUndecoratedLazy(3), this.colonColon, context.childUndecoratedLazy(5), this.semi);

    return rhs;
  }

  @Override
  public boolean hasForward() {
    // With this false, evalForward below is not expected to be reached; calling it throws
    // SilverInternalError.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nondecProductionAttributeDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads the shared table by local index; nothing in this class writes localIsForward, so entries
   * keep their default of false.
   */
  public boolean getLocalIsForward(final int localIndex) {
    return localIsForward[localIndex];
  }

  /**
   * Reads the shared table; nothing in this class writes localDecorable, so entries keep their
   * default of false.
   */
  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  public Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }

  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  /**
   * Returns from occurs_local, which this class allocates but never fills, so entries stay null
   * here.
   */
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:nondecProductionAttributeDcl";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // The new origin info records this node as the origin; when a redex is given, it also records
    // that redex, and the same notes list is passed for both.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    final Object s0 = this.nondecKwd;
    final Object s1 = this.productionKwd;
    final Object s2 = this.attributeKwd;
    // Only the two nonterminal children are duplicated, each with a null redex; this forces a and
    // te through their getters.
    final Object s3 = this.getChild_a().duplicate(null, notes);
    // Tokens are shared with the original, not copied.
    final Object s4 = this.colonColon;
    final Object s5 = this.getChild_te().duplicate(null, notes);
    final Object s6 = this.semi;

    // Unlike updateAnnos, the duplicate keeps this node's uniqueness flag.
    return new PnondecProductionAttributeDcl(oi, this.isUnique, s0, s1, s2, s3, s4, s5, s6);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Children are passed as stored and uniqueness is kept; only the origin info differs from this
    // node.
    return new PnondecProductionAttributeDcl(oi, this.isUnique, this.nondecKwd, this.productionKwd, this.attributeKwd, this.a, this.colonColon, this.te, this.semi);
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports the plain ProductionStmt type; this production has no type
    // parameters.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs this production's equations into the shared static tables. For the two collection
   * attributes, it creates the collection object only if the slot is still null, then adds to it,
   * so an object created earlier for the same slot is reused rather than replaced.
   */
  static void initProductionAttributeDefinitions() {
    // unparse = "\tnondec production attribute " ++ a.unparse ++ "::" ++ te.unparse ++ ";"
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = 
        new Lazy() { 
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            return
                 // silver:core:++
                 new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    // string: "\tnondec production attribute "
                    new StringCatter("\tnondec production attribute "),
                    // silver:core:++
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return 
                           // silver:core:++
                           new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                              // this.a.unparse
                              context.childDecoratedSynthesizedLazy(PnondecProductionAttributeDcl.i_a, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
                              // silver:core:++
                              new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return 
                                     // silver:core:++
                                     new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                        // string: "::"
                                        new StringCatter("::"),
                                        // silver:core:++
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return 
                                               // silver:core:++
                                               new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                                  // this.te.unparse
                                                  context.childDecoratedSynthesizedLazy(PnondecProductionAttributeDcl.i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
                                                  // string: ";"
                                                  new StringCatter(";")
                                                  }, null);
                                          }
                                        })
                                        }, null);
                                }
                              })
                              }, null);
                      }
                    })
                    }, null);
          }
          // Each equation reports the fixed source span it came from, as a file path plus line,
          // column and offset numbers.
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(231), Integer.valueOf(2), Integer.valueOf(231), Integer.valueOf(91), Integer.valueOf(8264), Integer.valueOf(8353));
          }
        };

    // fName = frame.fullName ++ ":local:" ++ grammarName ++ ":" ++ a.name
    localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
              // silver:core:++
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return 
                         // this.frame.fullName
                         ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                    }
                  }),
                  // silver:core:++
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return 
                         // silver:core:++
                         new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                            // string: ":local:"
                            new StringCatter(":local:"),
                            // silver:core:++
                            new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return 
                                   // silver:core:++
                                   new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                      // this.grammarName
                                      context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt),
                                      // silver:core:++
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return 
                                             // silver:core:++
                                             new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                                // string: ":"
                                                new StringCatter(":"),
                                                // this.a.name
                                                context.childDecoratedSynthesizedLazy(PnondecProductionAttributeDcl.i_a, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
                                                }, null);
                                        }
                                      })
                                      }, null);
                              }
                            })
                            }, null);
                    }
                  })
                  }, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(234), Integer.valueOf(2), Integer.valueOf(234), Integer.valueOf(78), Integer.valueOf(8397), Integer.valueOf(8473));
        }
      };

    // Creates the collection only if no production has created it yet; overwriting would drop
    // pieces other productions added.
    if(synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    }
  
    // productionAttributes := [nondecLocalDef(grammarName, a.nameLoc, fName, te.typerep)]
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
      new Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
              return 
                 new ConsCell(
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return 
                           PnondecLocalDef.invoke(new OriginContext(context.getNode(), null),
                              // this.grammarName
                              context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt),
                              // this.a.nameLoc
                              context.childDecoratedSynthesizedLazy(PnondecProductionAttributeDcl.i_a, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),
                              // fName
                              context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl),
                              // this.te.typerep
                              context.childDecoratedSynthesizedLazy(PnondecProductionAttributeDcl.i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)
                              );
                      }
                    }), ConsCell.nil);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(236), Integer.valueOf(2), Integer.valueOf(236), Integer.valueOf(94), Integer.valueOf(8477), Integer.valueOf(8569));
        }
      }
    );

    // Same lazy-create guard as for productionAttributes, applied to the errors collection.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
            // Exactly one match in env for fName passes; two or more, such as two declarations of
            // x in the same body, yield one error.
            if( // length(getValueDclAll(fName, env)) > 1
                ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return 
                           PgetValueDclAll.invoke(new OriginContext(context.getNode(), null),
                              // fName
                              context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl),
                              // this.env
                              context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                      }
                    })
                    }, null)).intValue() > 1)
               return 
                  new ConsCell(
                     new Thunk(new Thunk.Evaluable<Object>() {
                       @Override
                       public final Object eval() {
                         return 
                            PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
                               // this.a
                               context.childDecoratedLazy(PnondecProductionAttributeDcl.i_a),
                               // silver:core:++
                               new Thunk(new Thunk.Evaluable<Object>() {
                                 @Override
                                 public final Object eval() {
                                   return 
                                      // silver:core:++
                                      new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                         // string: "Value '"
                                         new StringCatter("Value '"),
                                         // silver:core:++
                                         new Thunk(new Thunk.Evaluable<Object>() {
                                           @Override
                                           public final Object eval() {
                                             return 
                                                // silver:core:++
                                                new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                                   // fName
                                                   context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecProductionAttributeDcl),
                                                   // string: "' is already bound."
                                                   new StringCatter("' is already bound.")
                                                   }, null);
                                           }
                                         })
                                         }, null);
                                 }
                               })
                               );
                       }
                     }), ConsCell.nil);
            // No duplicate means this piece contributes nothing to errors.
            return ConsCell.nil;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(238), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(16), Integer.valueOf(8573), Integer.valueOf(8735));
        }
      }
    );

    // The same guard is repeated so this second piece can be added to errors whatever state the
    // slot is in.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
            // Decorates the inherited frame the same way as in fName and checks
            // permitProductionAttributes; false produces one error.
            if( // !frame.permitProductionAttributes
                !((Boolean)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext)).booleanValue())
               return 
                  new ConsCell(
                     new Thunk(new Thunk.Evaluable<Object>() {
                       @Override
                       public final Object eval() {
                         return 
                            PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
                               context,
                               // string: "Production attributes are not valid in this context."
                               new StringCatter("Production attributes are not valid in this context.")
                               );
                       }
                     }), ConsCell.nil);
            // When the frame permits production attributes, this piece adds no errors.
            return ConsCell.nil;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(243), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(24), Integer.valueOf(8739), Integer.valueOf(8916));
        }
      }
    );
  }

  @Override
  public RTTIManager.Prodleton<PnondecProductionAttributeDcl> getProdleton() {
    // Returns the single shared Prodleton, so every instance reports the same runtime type
    // information.
    return prodleton;
  }

  /**
   * Runtime description of this production, used to rebuild nodes from AST values and to report
   * child names, types and counts.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PnondecProductionAttributeDcl> {
    @Override
    public PnondecProductionAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // TypeRep.unify decides the match, so a result type that can unify with ProductionStmt, not
      // only an identical one, passes this check.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nondecProductionAttributeDcl AST.");
  
      if (childASTs.length != 7)
        throw new SilverError("Production silver:compiler:definition:core:nondecProductionAttributeDcl expected 7 child(ren), but got " + childASTs.length + ".");
  
      // Empty because the production takes no annotations; any annotation name makes Arrays.equals
      // fail and raises the error below.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nondecProductionAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  
      // Declared before the try blocks so each reified child stays in scope for the final
      // constructor call.
      Object c_nondecKwd = null;
      Object c_productionKwd = null;
      Object c_attributeKwd = null;
      Object c_a = null;
      Object c_colonColon = null;
      Object c_te = null;
      Object c_semi = null;
  
      try {
        // Each child is reified against its expected type; a failure is rethrown as
        // ChildReifyTraceException naming the child, the child count and the position, so the
        // error shows which child failed.
        c_nondecKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_6", 7, 0, e);
      }
      try {
        c_productionKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_5", 7, 1, e);
      }
      try {
        c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_4", 7, 2, e);
      }
      try {
        // Child a must reify as a Name; a failure is reported as child "a" at position 3.
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "a", 7, 3, e);
      }
      try {
        c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_2", 7, 4, e);
      }
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "te", 7, 5, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nondecProductionAttributeDcl", "_G_0", 7, 6, e);
      }
      // The origin info records the AST and rules used to rebuild the node, and the construction
      // is marked as coming from reification.
      return new PnondecProductionAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
    }
    @Override
    public PnondecProductionAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      final Object c_nondecKwd;
      final Object c_productionKwd;
      final Object c_attributeKwd;
      final Object c_a;
      final Object c_colonColon;
      final Object c_te;
      final Object c_semi;
      // The counter steps through the array in child order, so children must be supplied in
      // exactly the order of the index constants.
      int counter = 0;
      c_nondecKwd = children[counter];
      counter++;
      c_productionKwd = children[counter];
      counter++;
      c_attributeKwd = children[counter];
      counter++;
      c_a = children[counter];
      counter++;
      c_colonColon = children[counter];
      counter++;
      c_te = children[counter];
      counter++;
      c_semi = children[counter];
      counter++;
      counter = 0;
  
      return new PnondecProductionAttributeDcl(c_nondecKwd, c_productionKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
    }
    public String getName() {
      return "silver:compiler:definition:core:nondecProductionAttributeDcl";
    }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
    }
  
    /**
     * Seven children and zero annotations, consistent with the checks in reify.
     */
    public int getChildCount() { return 7; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() {
      // Returns the occurs_inh array that this class reads from its superclass.
      return PnondecProductionAttributeDcl.occurs_inh;
    }
    public String[] getChildNames() {
      return PnondecProductionAttributeDcl.childNames;
    }
    public String[] getChildTypes() {
      return PnondecProductionAttributeDcl.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same shared table the static block sized, so changes made through it affect
      // every instance.
      return PnondecProductionAttributeDcl.childInheritedAttributes;
    }
  }
  /**
   * One shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PnondecProductionAttributeDcl> prodleton = new Prodleton();

  /**
   * Shared factory that calls Factory.invoke, building nodes from a child array and an origin
   * context.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public final static class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children 0 to 6 positionally and ignores annotations; the origin comes from
      // originCtx, and the node is built as non-unique.
      return new PnondecProductionAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep(7, ...) is applied first to Nondec_kwd, then to
      // each later child type in order, and finally to the ProductionStmt result, giving eight
      // nested AppTypeRep layers.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
        new FunctionTypeRep(7, new String[0]),
        new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Production_kwd")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Name")
        ),
        new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")
        ),
        new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Semi_t")
        ),
        new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
        );
    }
    @Override
    public final String toString() {
      // Returns the same full production name as getName and as Prodleton.getName.
      return "silver:compiler:definition:core:nondecProductionAttributeDcl";
    }
  }
}
