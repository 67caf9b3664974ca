/*
 * Represents a Term node with one String child, contents, which stays as it was passed in until
 * first demanded. Static tables shared by every instance hold the attribute equations.
 * initProductionAttributeDefinitions installs an unparse equation that wraps the contents in
 * double quotes and an isAtomic equation that is always true, and getSynthesized reads them back
 * by index. The nested Prodleton rebuilds a node from an AST after checking its type, child count
 * and annotations, while Factory builds one from an array of children. The production never
 * forwards.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PstringTerm extends NTerm {
  
  
  public static final int i_contents = 0;
  /**
   * Forces the stored child with Util.demand, casts it to StringCatter and writes the forced value
   * back into the field, so later calls skip the demand. A value of any other type fails here with
   * ClassCastException.
   */
  public final StringCatter getChild_contents() {
    StringCatter result = (StringCatter) Util.demand(child_contents);
    child_contents = result;
    return result;
  }
  
  /**
   * Index 0 is the only child, and any other index yields null rather than throwing. This method
   * forces the child, while getChildLazy returns the stored object as is, which may still be a
   * thunk.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_contents();
      default:
        return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_contents;
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  // Type fields
  public static final String[] childTypes = new String[] {null};
  
  // Synthesized attributes
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
  /**
   * Shared by all instances and indexed by attribute numbers from Init; a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
  /**
   * One slot for the single child. Nothing in this class assigns it, so
   * getChildInheritedAttributes(0) returns null unless it is set elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Returning false means callers should not reach evalForward, which only throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:stringTerm erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  
  // Locals (semantically, nullary autocopy functions)
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_stringTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  private Object child_contents;
  /**
   * The origin argument is accepted but not stored; the one-argument constructor passes null for
   * it.
   */
  public PstringTerm(final NOriginInfo origin, Object c_contents) {
    this.child_contents = c_contents;
  }
  public PstringTerm(final Object c_contents) {
    this(null, c_contents);
  }
  
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:stringTerm";
  }
  
  
  /**
   * Before reporting Term, forces the child and unifies its runtime type with String. Any
   * SilverException raised during this check is rethrown as TraceException naming the contents
   * child.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_contents())))
      throw new SilverInternalError("Unification failed.");
    } catch(SilverException s) {
      throw new TraceException("While constructing type of child 'contents' of production 'silver:compiler:extension:abella_compilation:abella:stringTerm'", s);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }
  
  static void initProductionAttributeDefinitions() {
    // unparse appends an opening quote to a thunk, and that thunk appends the contents and a
    // closing quote. For contents abc the result is the five characters "abc", quotes included.
    // Because the contents are read with childAsIsLazy inside a Thunk, they are not forced until
    // the string itself is needed.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
          new OriginContext(context.undecorate(), null),
          new Object[] {
            new StringCatter("\""),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),new Object[] {context.childAsIsLazy(PstringTerm.i_contents), new StringCatter("\"")}, null);
              }
            })
          }, null
        );
      }
    };
    // isAtomic is the constant true, whatever the contents.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return true;
      }
    };
  }
  
  public static final RTTIManager.Prodleton<PstringTerm> prodleton = new PstringTerm.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstringTerm> {
    public Prodleton() {}
    
    /**
     * Checks three things in order: the requested type unifies with Term, there is exactly one
     * child AST, and there are no annotations. Each failure throws SilverError naming the
     * production. Only then is the child reified as a String, and a failure there is wrapped in
     * ChildReifyTraceException naming the production and the contents child.
     */
    public PstringTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:stringTerm AST.");
      
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:stringTerm expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all fails this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:stringTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_contents = null;
      try { c_contents = Reflection.reify(rules,
          new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:stringTerm", "contents", 1, 0, e);
      }
      return new PstringTerm(c_contents);
    }
    
    /**
     * Takes the first child image as the contents. anno_images is never read, because the
     * production has no annotations.
     */
    public PstringTerm constructDirect(final Object[] child_images, final Object[] anno_images) {
      int counter = 0;
      final Object c_contents = child_images[counter++];
      
      counter = 0;
      
      return new PstringTerm(c_contents);
    }
    
    public String getName() { return "silver:compiler:extension:abella_compilation:abella:stringTerm"; }
    public RTTIManager.Nonterminalton<NTerm> getNonterminalton() { return NTerm.nonterminalton; }
    public String getTypeUnparse() { return "top::Term ::= contents::String "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PstringTerm> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NTerm> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerm> {
    public Factory() {}
    /**
     * Uses only children[0]. originCtx is not passed on, so the node is built through the
     * one-argument constructor with a null origin.
     */
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstringTerm(children[0]);
    }
    public final AppTypeRep getType() {
      // Function type of arity 1 from String to Term, written as nested applications.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:stringTerm";
    }
  }
  
}
