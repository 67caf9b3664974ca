/*
 * Represents an inherited-attribute declaration as an AGDcl node with seven children: two keyword
 * tokens, a Name, a bracketed type-parameter list, a double-colon token, a type expression and a
 * semicolon. Children are stored unevaluated and forced on first access. Static tables hold the
 * attribute equations and are filled by initProductionAttributeDefinitions; decorated nodes look
 * up those equations through the getters. The equations compute the unparse string, a local full
 * name built from the grammar name and the declared name, one definition entry for the
 * environment, and error pieces. The nested Prodleton rebuilds the node from an AST with shape
 * checks, and the nested Factory builds it from a plain children array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PinhDef;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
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
 * Children are held as plain Object fields so each one may start out as a thunk. The typed getters
 * force it and keep the result, and the static arrays below are shared by every instance of the
 * production.
 */
public final class PattributeDclInh  extends NAGDcl {




 /**
  * These index constants fix each child's position. The same order is used by childNames,
  * childTypes, the constructor parameters, getChild and the childASTs array in reify.
  */
 public static final int i__G_6 = 0;

 public static final int i__G_5 = 1;

 public static final int i_a = 2;

 public static final int i_tl = 3;

 public static final int i__G_2 = 4;

 public static final int i_te = 5;

 public static final int i__G_0 = 6;

 /**
  * These names are reported by reify when a child fails to rebuild, and they are returned by
  * getChildNames. Entries are used exactly as written.
  */
 public static final String[] childNames = new String[] {
  "_G_6",
  "_G_5",
  "a",
  "tl",
  "_G_2",
  "te",
  "_G_0"
};

 /**
  * A null entry marks each of the four token children (the two keywords, the double colon and the
  * semicolon). Only a, tl and te carry a nonterminal type name.
  */
 public static final String[] childTypes = new String[] {
  null,
  null,
  "silver:compiler:definition:core:Name",
  "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
  null,
  "silver:compiler:definition:type:syntax:TypeExpr",
  null
};

/**
 * The count of local attributes comes from the shared Init registry, and every local table below
 * is sized by it. The entry for fName is the only local this class fills.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributeDclInh;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The table has one row per child, but only rows 2, 3 and 5 are allocated, sized to their
 * nonterminal's inherited-attribute count. The token rows stay null, so
 * getChildInheritedAttributes returns null for them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
static {
childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Each of the seven children gets -1 here; no child has an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Each field holds either a thunk or an already-forced value, depending on whether its getter
     * has run yet.
     */
    private Object child_inheritedKwd;
    private Object child_attributeKwd;
    private Object child_a;
    private Object child_tl;
    private Object child_colonColon;
    private Object child_te;
    private Object child_semi;
    /**
     * The constructor only stores the children; nothing is forced here. The origin and
     * isUniqueInvocation values go to the NAGDcl superclass.
     */
    public PattributeDclInh(final NOriginInfo origin, final boolean isUniqueInvocation,  Object c_inheritedKwd,  Object c_attributeKwd,  Object c_a,  Object c_tl,  Object c_colonColon,  Object c_te,  Object c_semi) {
        super(origin, isUniqueInvocation);
    child_inheritedKwd =  c_inheritedKwd;
    child_attributeKwd =  c_attributeKwd;
    child_a =  c_a;
    child_tl =  c_tl;
    child_colonColon =  c_colonColon;
    child_te =  c_te;
    child_semi =  c_semi;
}
 /**
  * This convenience overload sets isUniqueInvocation to false.
  */
 public  PattributeDclInh(final NOriginInfo origin,  Object c_inheritedKwd,  Object c_attributeKwd,  Object c_a,  Object c_tl,  Object c_colonColon,  Object c_te,  Object c_semi) {
        this(origin, false, c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
      }
 /**
  * This overload passes a null origin, so origin info is left for the superclass to handle.
  */
 public  PattributeDclInh(final boolean isUniqueInvocation,  Object c_inheritedKwd,  Object c_attributeKwd,  Object c_a,  Object c_tl,  Object c_colonColon,  Object c_te,  Object c_semi) {
        this(null, isUniqueInvocation, c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
      }
 /**
  * This overload uses both defaults: a null origin and isUniqueInvocation set to false.
  */
 public  PattributeDclInh( Object c_inheritedKwd,  Object c_attributeKwd,  Object c_a,  Object c_tl,  Object c_colonColon,  Object c_te,  Object c_semi) {
        this(null, false, c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
      }
/**
 * Util.demand forces a thunk, and the result is written back so that later calls skip the forcing.
 * The cast fails with ClassCastException if the stored value has a different type. The other
 * getters below follow the same pattern.
 */
public final TInherited_kwd getChild__G_6() {
    final TInherited_kwd result = (TInherited_kwd)Util.demand(child_inheritedKwd);
    child_inheritedKwd = result;
    return result;
}public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd result = (TAttribute_kwd)Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
}public final NName getChild_a() {
    final NName result = (NName)Util.demand(child_a);
    child_a = result;
    return result;
}public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(child_tl);
    child_tl = result;
    return result;
}public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t)Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
}public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr)Util.demand(child_te);
    child_te = result;
    return result;
}public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(child_semi);
    child_semi = result;
    return result;
}
    /**
     * Only the three nonterminal children (a, tl, te) are decorable, which matches the child rows
     * allocated in childInheritedAttributes. Token children and unknown indices return false.
     */
    @Override
  public boolean isChildDecorable(final int i) {
          switch (i) {
                case i__G_6: return false;
                case i__G_5: return false;
                case i_a: return true;
                case i_tl: return true;
                case i__G_2: return false;
                case i_te: return true;
                case i__G_0: return false;
            default: return false;
    }
  }
          @Override
  public Object getChild(final int i) {
          switch (i) {
                case i__G_6: return getChild__G_6();
                case i__G_5: return getChild__G_5();
                case i_a: return getChild_a();
                case i_tl: return getChild_tl();
                case i__G_2: return getChild__G_2();
                case i_te: return getChild_te();
                case i__G_0: return getChild__G_0();
            default: return null;
    }
}
          @Override
  public Object getChildLazy(final int i) {
          switch (i) {
                case i__G_6: return child_inheritedKwd;
                case i__G_5: return child_attributeKwd;
                case i_a: return child_a;
                case i_tl: return child_tl;
                case i__G_2: return child_colonColon;
                case i_te: return child_te;
                case i__G_0: return child_semi;
            default: return null;
    }
}

  /**
   * The switch has only a default branch, so every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(final int childIndex) {
          switch (childIndex) {
            default: return null;
    }
  }
@Override
public final int getNumberOfChildren() {
return 7;
}
public Lazy getSynthesized(final int attr) {
  return synthesizedAttributes[attr];
}
public Lazy[] getLocalInheritedAttributes(final int baseOccurrence) {
  return localInheritedAttributes[baseOccurrence];
}
public Lazy[] getChildInheritedAttributes(final int childIndex) {
  return childInheritedAttributes[childIndex];
}
/**
 * The node is rebuilt with the same origin. Token children are copied as stored, and the three
 * decorable children are taken in undecorated form from the decorated context.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PattributeDclInh(
origin, 
(Object)child_inheritedKwd,
(Object)child_attributeKwd,
context.childUndecoratedLazy(i_a), 
context.childUndecoratedLazy(i_tl), 
(Object)child_colonColon,
context.childUndecoratedLazy(i_te), 
(Object)child_semi
);
}
  @Override
public boolean hasForward() {
  return false;
}  
  @Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:core:attributeDclInh erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
  public boolean getLocalIsForward(final int baseOccurrence) {
    return localIsForward[baseOccurrence];
  }
  public boolean isLocalDecorable(final int baseOccurrence) {
    return localDecorable[baseOccurrence];
  }

  public Lazy getLocal(final int baseOccurrence) {
    return localAttributes[baseOccurrence];
  }
  public Lazy getLocalDecSite(final int baseOccurrence) {
    return localDecSites[baseOccurrence];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
}

public String getName() {
  return "silver:compiler:definition:core:attributeDclInh";
}
  @Override
public NAGDcl duplicate(final Node redex, final ConsCell inputBlame) {
    final Object originInfo;
    if(redex != null) {
        originInfo = new PoriginAndRedexOriginInfo(this, redex, inputBlame, true, inputBlame, OriginsUtil.SET_AT_NEW_OIT );
    } else {
        originInfo = new PoriginOriginInfo(this, true, inputBlame, OriginsUtil.SET_AT_NEW_OIT );
    }
    return new PattributeDclInh((NOriginInfo) originInfo, this.isUnique, child_inheritedKwd, child_attributeKwd, this.getChild_a().duplicate(null, inputBlame), this.getChild_tl().duplicate(null, inputBlame), child_colonColon, this.getChild_te().duplicate(null, inputBlame), child_semi);
  }
@Override
public NAGDcl updateOriginInfo(final NOriginInfo newOriginInfo) {
  return new PattributeDclInh(newOriginInfo, isUnique,  child_inheritedKwd,  child_attributeKwd,  child_a,  child_tl,  child_colonColon,  child_te,  child_semi);
}
    @Override
    public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    }
  /**
   * This installs every equation of this production into the static tables. It must run before any
   * decorated node of this production asks for these attributes; until then, the table slots are
   * null.
   */
  static void initProductionAttributeDefinitions() {
      // The unparse value is built as a right-nested chain of string appends, and each tail is a
      // Thunk forced only when append needs it. Note there is no space between the name and tl.
      // For example, name "x", an empty tl unparse and te unparse "Integer" give "inherited
      // attribute x :: Integer;".
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
  
        new Object[] { new StringCatter("inherited attribute "),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { new StringCatter(" :: "),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
     new StringCatter(";")},
    null);
  }
}
     )},
    null);
  }
}
     )},
    null);
  }
}
     )},
    null);
  }
}
     )},
    null);
  }
      
    // This reports the source span of the defining equation, which diagnostics use to point at
    // where the attribute is defined.
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(6),  Integer.valueOf(16),  Integer.valueOf(6),  Integer.valueOf(96),  Integer.valueOf(191),  Integer.valueOf(271));}
  };localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
  
        new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { new StringCatter(":"),
     context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)},
    null);
  }
}
     )},
    null);
  }
      
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(9),  Integer.valueOf(10),  Integer.valueOf(9),  Integer.valueOf(42),  Integer.valueOf(324),  Integer.valueOf(356));}
  };
// The defs collection is created in this class's own table on first use, and this production then
// sets its base value.
if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
  // Initialize this accumulating attribute!
(synthesizedAttributes)[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);

}

((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase( new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return new ConsCell(new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return PinhDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
      context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),
      context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclInh),
      context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
      context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
  }
}
), ConsCell.nil);
  }
        
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(11),  Integer.valueOf(14),  Integer.valueOf(11),  Integer.valueOf(87),  Integer.valueOf(373),  Integer.valueOf(446));}
});
 // Child tl receives this declaration's own env as its initialEnv.
 childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl); 
  }
      
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(13),  Integer.valueOf(18),  Integer.valueOf(13),  Integer.valueOf(25),  Integer.valueOf(467),  Integer.valueOf(474));}
};
 // Child tl receives its own envBindingTyVars result as its env. That synthesized attribute must
 // therefore be computable without demanding tl's env; otherwise evaluation would loop.
 childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs); 
  }
      
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(14),  Integer.valueOf(11),  Integer.valueOf(14),  Integer.valueOf(30),  Integer.valueOf(487),  Integer.valueOf(506));}
};
 // Child te gets the same env as tl, so any type variables bound by the parameter list are in
 // scope in the type expression.
 childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs); 
  }
      
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(15),  Integer.valueOf(11),  Integer.valueOf(15),  Integer.valueOf(30),  Integer.valueOf(519),  Integer.valueOf(538));}
};
// The errors collection is created in this class's table if absent. The second errors block below
// then finds this same CAerrors, so both pieces go into one collection.
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
  // Initialize this accumulating attribute!
(synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);

}

((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece( new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return ((((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), 
  
        new Object[] { new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclInh),
    context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
  }
}
)},
    null))).intValue()  > 1)?new ConsCell(new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), 
    
        context.childDecoratedLazy(i_a),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { new StringCatter("Attribute \'"),
     new Thunk(new Thunk.Evaluable() {
    @Override
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
    
        new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_attributeDclInh),
     new StringCatter("\' is already bound.")},
    null);
  }
}
     )},
    null);
  }
}
    ));
  }
}
), ConsCell.nil):ConsCell.nil;
  }
        
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(18),  Integer.valueOf(4),  Integer.valueOf(20),  Integer.valueOf(11),  Integer.valueOf(561),  Integer.valueOf(694));}
});
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
  // Initialize this accumulating attribute!
(synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);

}

((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece( new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs); 
  }
      
    public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), Integer.valueOf(22),  Integer.valueOf(16),  Integer.valueOf(22),  Integer.valueOf(31),  Integer.valueOf(713),  Integer.valueOf(728));}
});

  }

/**
 * Runtime type information for this production. reify rebuilds a node from a generic AST, and
 * constructDirect builds one from a positional array.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclInh> {

@Override
public PattributeDclInh reify(final NAST origAST, final ConsCell blame, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {

  // The annotation names and their ASTs must line up pairwise. This is checked only when
  // assertions are enabled.
  assert annoNames.length == annoASTs.length;

  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  // The requested result type must unify with AGDcl. Otherwise an error names both types before
  // any child is touched.
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributeDclInh AST.");
  }

  // A child count other than exactly 7 is rejected before any child is rebuilt.
  if (!(childASTs.length == 7)) {
    throw new SilverError("Production silver:compiler:definition:core:attributeDclInh expected 7 child(ren), but got " + childASTs.length + ".");
  }

  // This production takes no annotations, so any annotation name supplied makes the Arrays.equals
  // check fail.
  final String[] expectedAnnoNames = new String[] {  };

  if (!Arrays.equals(annoNames, expectedAnnoNames)) {
    throw new SilverError("Production silver:compiler:definition:core:attributeDclInh expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
  }

  final Object  c_inheritedKwd;
  // Children are rebuilt in index order against their expected types, and the first failure stops
  // the process. The SilverException is wrapped with the production name, child name, child count
  // and index to trace where in the tree reification broke.
  try {
    c_inheritedKwd = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[0]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[0], childASTs.length, 0, e);
  }

  final Object  c_attributeKwd;
  try {
    c_attributeKwd = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[1], childASTs.length, 1, e);
  }

  final Object  c_a;
  try {
    c_a = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[2], childASTs.length, 2, e);
  }

  final Object  c_tl;
  try {
    c_tl = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[3], childASTs.length, 3, e);
  }

  final Object  c_colonColon;
  try {
    c_colonColon = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[4], childASTs.length, 4, e);
  }

  final Object  c_te;
  try {
    c_te = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[5], childASTs.length, 5, e);
  }

  final Object  c_semi;
  try {
    c_semi = Reflection.reify(blame, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDclInh", childNames[6], childASTs.length, 6, e);
  }

  // The rebuilt node's origin points at the source AST and is marked as coming from reification.
  return new PattributeDclInh(new PoriginOriginInfo(origAST, true, blame, OriginsUtil.SET_FROM_REIFICATION_OIT ), c_inheritedKwd , c_attributeKwd , c_a , c_tl , c_colonColon , c_te , c_semi );
}
@Override
public PattributeDclInh constructDirect(final Object[] children, final Object[] annos) {
int i = 0;

final Object  c_inheritedKwd = children[i];

i++;

final Object  c_attributeKwd = children[i];

i++;

final Object  c_a = children[i];

i++;

final Object  c_tl = children[i];

i++;

final Object  c_colonColon = children[i];

i++;

final Object  c_te = children[i];

i++;

final Object  c_semi = children[i];

i++;

i = 0;

return new PattributeDclInh(c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
    }
public String getName() {
return "silver:compiler:definition:core:attributeDclInh";
}
@Override
public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
  return NAGDcl.nonterminalton;
}

  @Override
public String getTypeUnparse() {
// This is the production's signature as text: the AGDcl result, then the seven child types in
// order.
return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
}
@Override
public int getChildCount() {
// This must agree with getNumberOfChildren and with the length check in reify.
return 7;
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
public Lazy[][] getChildInheritedAttributes() {
  return childInheritedAttributes;
}

}
/**
 * Every instance returns the one shared static Prodleton.
 */
@Override
public RTTIManager.Prodleton<PattributeDclInh> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PattributeDclInh> prodleton = new Prodleton();

/**
 * This is the shared factory that builds this production from a children array.
 */
public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
public Factory() {}
@Override
public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PattributeDclInh(originCtx.makeNewConstructionOrigin(true), false,  (Object)children[0],  (Object)children[1],  (Object)children[2],  (Object)children[3],  (Object)children[4],  (Object)children[5],  (Object)children[6]);
  }
  @Override
  public final AppTypeRep getType() {
    // This builds a curried function type. A seven-argument FunctionTypeRep is applied to each
    // child type in constructor order, and the outermost application adds the AGDcl result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {  }),     new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")),  new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),    new BaseTypeRep("silver:compiler:definition:core:Name")),    new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),   new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),    new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),   new BaseTypeRep("silver:compiler:definition:core:Semi_t")),  new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  @Override
  public final String toString() {
    // The production's full name is used as the factory's string form.
    return "silver:compiler:definition:core:attributeDclInh";
  }
}
}
