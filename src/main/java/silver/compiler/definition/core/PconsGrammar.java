/*
 * Defines the Grammar production that pairs one File (child h) with the rest of the Grammar (child
 * t), so a grammar forms a cons-list of files. Children may arrive unevaluated; each getter forces
 * its child once and caches the result in the same field. Attribute equations sit in static arrays
 * shared by every instance of this production, and initProductionAttributeDefinitions fills them.
 * declaredName, allFileErrors and the fileErrors collection each combine the head file's values
 * with the tail's. Prodleton rebuilds nodes from ASTs or arrays for reflection, and Factory builds
 * them from a child array.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PconsGrammar extends NGrammar {

  /**
   * Positional child indices; every switch below and the child rows of childInheritedAttributes
   * use this order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;

  // Construction
  public PconsGrammar(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
    super(isUnique);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsGrammar(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsGrammar(final boolean isUnique, final Object c_h, final Object c_t) {
    this(null, isUnique, c_h, c_t);
  }
  public PconsGrammar(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  // Children
  public static final String[] childNames = new String[]{"h", "t"};
  /**
   * Holds either a pending computation or the already-forced NFile; getChild_h overwrites it with
   * the forced value.
   */
  private Object child_h;

  public final NFile getChild_h() {
    // Util.demand evaluates the stored object if it is still pending; the cast fails with
    // ClassCastException if the child is not an NFile.
    final NFile result = (NFile) common.Util.demand(child_h);
    // Writing the result back means later calls and getChildLazy see the evaluated child, so the
    // computation runs once per node.
    child_h = result;
    return result;
  }

  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:File", "silver:compiler:definition:core:Grammar"};
  private Object child_t;

  public final NGrammar getChild_t() {
    final NGrammar result = (NGrammar) common.Util.demand(child_t);
    child_t = result;
    return result;
  }


  // Uniqueness Operation
  @Override
  public final PconsGrammar updateAnnos(final Object[] annotationInvokes) {
    // This production takes no annotations, so only a null or empty array is valid; null returns
    // this node, and empty builds a fresh non-unique node sharing the same child objects.
    assert !isUnique;
    if (annotationInvokes == null) {
      return this;
    } else {
      assert annotationInvokes.length == 0;
      return new PconsGrammar(child_h, child_t);
    }
  }


  // Reflection Stuff
  public final String getNameOfChild(final int index) {
    switch(index) {
    case i_h:
      return "h";
    case i_t:
      return "t";
    default:
      return null;
    }
  }

  /**
   * Both children are nonterminals, so both can be decorated with inherited attributes.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
    case i_h:
      return true;
    case i_t:
      return true;
    default:
      return false;
    }
  }

  public final Object getChild(final int index) {
    switch(index) {
    case i_h:
      return getChild_h();
    case i_t:
      return getChild_t();
    default:
      return null;
    }
  }

  /**
   * Returns the stored objects without forcing them, so a caller can pass children on without
   * triggering evaluation.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
    case i_h:
      return child_h;
    case i_t:
      return child_t;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }


  // Locals
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consGrammar;
  /**
   * Local attribute names indexed by local key; the array has num_local_attrs slots and starts all
   * null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NGrammar's synthesized-attribute keys; slots without an equation here stay null,
   * and getSynthesized returns that null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NGrammar.num_syn_attrs];

  /**
   * One row per child, each sized to the inherited-attribute count of that child's nonterminal:
   * row 0 for File, row 1 for Grammar.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NFile.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NGrammar.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NGrammar.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child; -1 for both h and t.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];



  
  public final common.Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public final Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from the context's undecorated children, taken lazily so
    // neither child is forced here.
    return new PconsGrammar(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  public final boolean hasForward() {
    return false;
  }

  public final Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that answer; it
    // always throws.
    throw new SilverInternalError("Production silver:compiler:definition:core:consGrammar erroneously claimed to forward");
  }

  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }  

  // Naming
  public final String getName() {
    return "silver:compiler:definition:core:consGrammar";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Grammar");
  }
    

  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // declaredName compares the head file's declared name with the tail's as strings; for head
    // "a:b" and tail "a:b" it returns the head's value, and for head "a:b" and tail "a:c" it
    // returns the inherited grammarName instead.
    synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), 60, 2, 60, 98, /*offset*/ 2116, /*endOffset*/ 2212);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both names are cast to StringCatter and converted with toString before equals, so equal
        // text matches even when the objects differ.
        return ((((StringCatter)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File))).toString()).equals((((StringCatter)(context.childDecorated(1).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar))).toString())))? context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_File) : ((StringCatter)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar)));
      }
    };
    ((common.CollectionAttribute)localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar]).setBase(new common.Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), 63, 2, 63, 25, /*offset*/ 2270, /*endOffset*/ 2293);
      }
      // Base value of the fileErrors collection: the head file's errors. The cast on the enclosing
      // statement requires that slot to already hold a CollectionAttribute, or this method fails.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_File);
      }
    });
    synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
      public final NLocation getSourceLocation() {
        // Source span of the allFileErrors equation in the grammar source, used for error
        // reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), 64, 2, 64, 100, /*offset*/ 2296, /*endOffset*/ 2394);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Conses a pair of (head file name, this node's fileErrors) onto the tail's allFileErrors,
        // so the list has one entry per file, head first. The file name sits in a Thunk and is
        // computed only when the pair's first element is demanded.
        return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {return
    (((NLocation)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location));
  }
}), context.localAsIsLazy(Init.silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar));
      }
    };
    ((CollectionAttribute)localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_fileErrors__ON__silver_compiler_definition_core_consGrammar]).addPiece(new common.Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GrammarParts.sv"), 66, 2, 68, 6, /*offset*/ 2398, /*endOffset*/ 2505);
      }
      // Adds a piece to fileErrors: the result of warnIfMultJarName on the head's and tail's
      // jarName values, passed lazily.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The origin note is built by invoking the global logicalLocationFromOrigin factory on the
        // head child, tying any warning to the head file's location.
        return PwarnIfMultJarName.invoke(new OriginContext(context.getNode(), new NOriginNote[] { (NOriginNote)(((NodeFactory)(common.Util.<NodeFactory>uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0) }, null)) }), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_File), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_Grammar));
      }
    });
  }

    /**
     * Runtime type information for this production: reflective reify from an AST, direct
     * construction from an array, and name and type metadata.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PconsGrammar> {
    // Obtaining and invoking constructors directly
      public PconsGrammar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Names and ASTs are parallel arrays and must match in length.
        assert annotationNames.length == annotationASTs.length;
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Grammar");
        // The requested result type must unify with Grammar; otherwise the AST builds the wrong
        // kind of node.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consGrammar AST.");
        }

        // Exactly two child ASTs are required, in h, t order.
        if (childASTs.length != 2) {
          throw new SilverError("Production silver:compiler:definition:core:consGrammar expected 2 child(ren), but got " + childASTs.length + ".");
        }
        String[] expectedAnnotationNames = new String[0];
        // No annotations are expected, so any annotation name makes Arrays.equals false and raises
        // an error.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:core:consGrammar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        Object c_h = null;
        // A failure while reifying a child is rethrown with the production name, child name, child
        // count and index, so nested errors record where they occurred.
        try {
          c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:File"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:consGrammar", "h", 2, 0, e);
        }
        Object c_t = null;
        try {
          c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Grammar"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:consGrammar", "t", 2, 1, e);
        }
        return new PconsGrammar(c_h, c_t);
      }

      public PconsGrammar constructDirect(final Object[] children, final Object[] annotations) {
        int counter;
        counter = 0;
        // Children are read by position, so the array needs at least two entries: index 0 is h and
        // index 1 is t.
        final Object c_h = children[counter];
        counter++;
        final Object c_t = children[counter];
        counter++;
        counter = 0;
        return new PconsGrammar(c_h, c_t);
      }

      public String getName() { return "silver:compiler:definition:core:consGrammar";}
      public RTTIManager.Nonterminalton<NGrammar> getNonterminalton() { return NGrammar.nonterminalton; }
      public String getTypeUnparse() {
        // Type signature written as result ::= children, in child order.
        return "(silver:compiler:definition:core:Grammar ::= silver:compiler:definition:core:File silver:compiler:definition:core:Grammar)";
      }
      public int getChildCount() {return 2;}
      public int getAnnoCount() {return 0;}
      public String[] getOccursInh() {
        return occurs_inh;
      }
      public String[] getChildNames() {
        return childNames;
      }
      public String[] getChildTypes() {
        return childTypes;
      }
      public Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
      }
  }
  /**
   * Single shared Prodleton returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<PconsGrammar> prodleton = new PconsGrammar.Prodleton();
  @Override
  public RTTIManager.Prodleton<PconsGrammar> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NGrammar> factory = new Factory();
  public static final class Factory extends NodeFactory<NGrammar> {
    public Factory() {}
    public final NGrammar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from the first two entries of children, in h, t order.
      return new PconsGrammar(false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Nested applications build a two-argument function type: File, then Grammar, returning
      // Grammar.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:File")), new BaseTypeRep("silver:compiler:definition:core:Grammar")), new BaseTypeRep("silver:compiler:definition:core:Grammar"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:consGrammar";
    }
  }
}
