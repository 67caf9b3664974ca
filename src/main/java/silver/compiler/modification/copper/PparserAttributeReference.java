/*
 * Defines the expression node for a reference to a parser attribute, whose single child q is a
 * decorated qualified name. The constructors store q as given, and getChild_q forces it and keeps
 * the result. The static arrays are the production's attribute tables, and their synthesized slots
 * stay null until initProductionAttributeDefinitions fills them. Those equations read the name
 * child and its lookup to give unparse, freeVars, errors, typerep and a Java translation that
 * checks for null. The substitution equations pass the downward substitutions straight through.
 * Prodleton rebuilds the node from a reflected AST, and Factory builds it when the production is
 * called as a function value.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PfromList;

public final class PparserAttributeReference extends NExpr {
  /**
   * Index of the only child; getChild, getChildLazy and the childInheritedAttributes row all use
   * it as case and slot 0.
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q" };
  public static final String[] childTypes = { null };
  /**
   * The local tables below are all sized by this count from Init and are indexed by
   * local-attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttributeReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Expr attribute numbers held in the various Init classes and sized by the
   * synthesized-attribute count of Expr. Slots that initProductionAttributeDefinitions does not
   * fill stay null, and getSynthesized returns them as they are.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The static block below sizes the row for q.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row for q has one slot per inherited attribute that QName declares. The slots stay null
    // in this class.
    childInheritedAttributes[i_q]=new Lazy[NQName.num_inh_attrs];
  }
  /**
   * The shared reflection descriptor returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PparserAttributeReference> prodleton = new Prodleton();
  /**
   * Builds instances when the production is used as a function value. See Factory.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * Main constructor. c_q may be an unevaluated thunk or a value already computed, and getChild_q
   * resolves it on first use.
   */
  public PparserAttributeReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.q = c_q;
  }
  /**
   * The overloads below default isUniqueInvocation to false and origin to null.
   */
  public PparserAttributeReference(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }
  public PparserAttributeReference(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }
  public PparserAttributeReference(final Object c_q) {
    this(null, c_q);
  }
  private Object q;
  
  /**
   * Util.demand forces the stored child. Writing the result back into q means later calls and
   * getChildLazy see the decorated node and skip the evaluation. The cast fails if the child does
   * not produce a DecoratedNode.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)Util.demand(q);
    q = result;
    return result;
  }

  /**
   * The production has no annotations, so a non-null array must be empty. A null array returns
   * this node unchanged. Otherwise a copy is made with the same origin and child, built through
   * the non-unique constructor.
   */
  public final PparserAttributeReference updateAnnos(Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PparserAttributeReference(this.origin, q);
  }
  
  public String getNameOfChild(int i) {
    switch (i) {
    case 0: return "q";
    default: return null;
    }
  }
  
  /**
   * Only index 0 exists, and q is decorable because its type is Decorated QName.
   */
  public boolean isChildDecorable(int c) {
    switch (c) {
      case 0: return true;
      default: return false;
    }
  }
  
  public Object getChild(int c) {
    switch (c) {
      case 0: return getChild_q();
      default: return null;
    }
  }
  
  /**
   * Returns the raw q without forcing it. Before getChild_q runs this may be a thunk, and
   * afterwards it is the cached DecoratedNode.
   */
  public Object getChildLazy(int c) {
    switch (c) {
      case 0: return q;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site here, so every index returns null.
   */
  public Lazy getChildDecSite(int c) {
    switch (c) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating goes through the context's forward parent, so the result is whatever that parent
   * undecorates to.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * The production does not forward, so evalForward should never be reached, and it throws an
   * internal error if it is.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:parserAttributeReference erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }
  
  public boolean isLocalDecorable(int i) {
  	return localDecorable[i];
  }
  
  public Lazy getLocal(int i) {
  	return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(int i) {
  	return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int localAttrInd) {
    return occurs_local[localAttrInd];
  }

  public String getName() {
    return "silver:compiler:modification:copper:parserAttributeReference";
  }

  /**
   * With a redex, the new origin records both this node and the redex. Without one it records only
   * this node. The copy keeps isUnique and passes along the same q reference.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PparserAttributeReference(oi, isUnique, q);
  }

  /**
   * Like duplicate, but takes the origin info from the caller.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PparserAttributeReference(oi, isUnique, q);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Installs this production's equations into the synthesized table. Each Lazy is evaluated later
   * against the DecoratedNode of an instance.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is the QName child's unparse string, passed on unchanged.
    synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_langutil_unparse__ON__silver_compiler_definition_core_Expr]=new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
        final Object unparse;
        unparse=context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        return unparse;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(99),Integer.valueOf(2),Integer.valueOf(99),Integer.valueOf(26),Integer.valueOf(3234),Integer.valueOf(3258));}
    };
    // freeVars is a collection attribute. The CAfreeVars holder is created only if the slot is
    // still null, so a holder that already exists keeps its other contributions, and setBase then
    // sets this production's base value.
    if (synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]==null)synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]=new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
          final Object freeVars;
          // A one-element tree set ordered by the String Ord instance, holding the child's name,
          // which is taken lazily. A child named x gives the set {x}.
          freeVars=PfromList.invoke(new OriginContext(context.getNode(),null),new Isilver_core_Ord_String(),new ConsCell(context.childDecoratedSynthesizedLazy(i_q,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),ConsCell.nil));
          return freeVars;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(100),Integer.valueOf(2),Integer.valueOf(100),Integer.valueOf(40),Integer.valueOf(3261),Integer.valueOf(3299));}
    });
    // The errors collection attribute uses the same create-if-null, then setBase, pattern as
    // freeVars.
    if (synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_langutil_errors__ON__silver_compiler_definition_core_Expr]==null)synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_langutil_errors__ON__silver_compiler_definition_core_Expr]=new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
          final DecoratedNode frame;
          final Object permitActions, errors;
          // The inherited frame is decorated with no inherited attributes of its own, only so that
          // permitActions can be read from it.
          frame=((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context,(Lazy[])null,(Lazy)null);
          permitActions=frame.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
          // Parser attributes may only be referenced where the block context permits actions
          errors=!((Boolean)(permitActions)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval(){
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null),context,new StringCatter("References to parser attributes can only be made in action blocks"));
            }
          }),ConsCell.nil):ConsCell.nil;
          return errors;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(102),Integer.valueOf(2),Integer.valueOf(104),Integer.valueOf(24),Integer.valueOf(3303),Integer.valueOf(3481));}
    });
    // typerep resolves the name through lookupValue and takes the type scheme of the result. It
    // decorates that PolyType to read monoType, and then copies it through attrAccessCopy into a
    // fresh origin context.
    synthesizedAttributes[silver.compiler.definition.core.Init
    .silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr]=new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
        final Object lookup, typeScheme, monoType, typerep;
        lookup=context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
        typeScheme=((NQNameLookup)new OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)lookup)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup);
        monoType=((Decorable)new OriginContext(context.getNode(),null).attrAccessCopy((NPolyType)typeScheme)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
        typerep=new OriginContext(context.getNode(),null).attrAccessCopy((NType)monoType);
        return typerep;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(106),Integer.valueOf(2),Integer.valueOf(106),Integer.valueOf(50),Integer.valueOf(3485),Integer.valueOf(3533));}
    };
    // Builds a Java expression that yields the attribute's value or raises an error if it is still
    // null. For a name p whose Copper name is N and whose Java type is T, the text is (N == null?
    // (T)common.Util.error("Uninitialized parser attribute p") : N).
    synthesizedAttributes[silver.compiler.translation.java.core.Init
    .silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr]=new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
          final StringCatter open, translation;
          open=new StringCatter("(");
          {
            final StringCatter copperName, nullCheck, errorTail;
            final Object typeName;
            // The Copper name is made from the full name of the resolved lookup, not from the name
            // as written. The Thunk delays the lookup until makeCopperName needs it.
            copperName=PmakeCopperName.invoke(new OriginContext(context.getNode(),null),new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval(){
                final Object lookup;
                lookup=context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
                return ((NQNameLookup)new OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)lookup)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
              }
            }));
            nullCheck=new StringCatter(" == null? (");
            // Reads this node's own typerep equation above and decorates that type to get its Java
            // type text. This is what fills the cast in the generated code.
            typeName=((Decorable)new OriginContext(context.getNode(),null).attrAccessCopy((NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
            {
              final StringCatter errorStart, errorEnd;
              errorStart=new StringCatter(")common.Util.error(\"Uninitialized parser attribute ");
              errorEnd=new StringCatter("\") : ");
              // The error message uses the child's name as written. The Copper name for the
              // non-null branch is computed a second time, through its own Thunk, with the same
              // lookup as copperName.
              errorTail=new StringCatter(errorStart,new StringCatter((StringCatter)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),new StringCatter(errorEnd,new StringCatter(PmakeCopperName.invoke(new OriginContext(context.getNode(),null),new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval(){
                  final Object lookup;
                  lookup=context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
                  return ((NQNameLookup)new OriginContext(context.getNode(),null).attrAccessCopy((NQNameLookup)lookup)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                }
              })),new StringCatter(")")))));
            }
            // Joins the pieces in order: "(", the Copper name, " == null? (", the Java type and
            // then errorTail.
            translation=new StringCatter(open,new StringCatter(copperName,new StringCatter(nullCheck,new StringCatter((StringCatter)typeName,errorTail))));
          }
          return translation;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(108),Integer.valueOf(2),Integer.valueOf(109),Integer.valueOf(196),Integer.valueOf(3537),Integer.valueOf(3751));}
    };
    // The lazy translation is the same string as the plain translation, read back through this
    // node's translation attribute.
    synthesizedAttributes[silver.compiler.translation.java.core.Init
    .silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr]=new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
          final Object result;
          result=context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
          return result;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(110),Integer.valueOf(2),Integer.valueOf(110),Integer.valueOf(40),Integer.valueOf(3754),Integer.valueOf(3792));}
    };
    // The reference adds no type constraints, so the substitution coming down is passed back up
    // unchanged.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init
    .silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr]=new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
          final Object result;
          result=context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
          return result;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(112),Integer.valueOf(2),Integer.valueOf(112),Integer.valueOf(30),Integer.valueOf(3816),Integer.valueOf(3844));}
    };
    // Passes the second substitution through unchanged, in the same way as upSubst.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init
    .silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr]=new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx=context.originCtx;
          final Object result;
          result=context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
          return result;
      }
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"),Integer.valueOf(112),Integer.valueOf(2),Integer.valueOf(112),Integer.valueOf(30),Integer.valueOf(3816),Integer.valueOf(3844));}
    };
  }
  
  /**
   * The reflection descriptor that reports this production's shape and rebuilds instances from
   * ASTs.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PparserAttributeReference> {
    /**
     * Before building anything, reify checks three things in turn: the requested type must unify
     * with Expr, there must be exactly one child AST and there must be no annotations. Each
     * failure throws a SilverError that names the production.
     */
    public PparserAttributeReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeReference AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:parserAttributeReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:parserAttributeReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_q;
      try {
        // The child is reified as Decorated QName. Any SilverException is wrapped so that the
        // trace names this production and the child q.
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeReference", "q", 1, 0, e);
      }
      // The origin info marks the node as coming from reification of origAST.
      return new PparserAttributeReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }
    /**
     * Takes children[0] as q and ignores annos, because the production has none. The counter is
     * only a cursor over children.
     */
    public PparserAttributeReference constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter];
      ++counter;
      counter = 0;
      return new PparserAttributeReference(c_q);
    }
    public String getName() {
      return "silver:compiler:modification:copper:parserAttributeReference";
    }
    /**
     * The production belongs to the Expr nonterminal.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The same signature that Factory.getType gives in structured form.
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
    }
    
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PparserAttributeReference.occurs_inh;
    }
    public String[] getChildNames() {
      return PparserAttributeReference.childNames;
    }
    public String[] getChildTypes() {
      return PparserAttributeReference.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PparserAttributeReference.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PparserAttributeReference> getProdleton() {
    return prodleton;
  }
  /**
   * Builds instances when the production is called as a function value. Each call creates a unique
   * node whose origin comes from the calling context.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes q without being forced. Annotations are ignored.
      return new PparserAttributeReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }
    /**
     * A one-argument function type from Decorated QName to Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:modification:copper:parserAttributeReference";
    }
  }
}
