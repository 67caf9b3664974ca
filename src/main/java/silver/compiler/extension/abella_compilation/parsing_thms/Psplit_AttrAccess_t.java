/*
 * Splits the text of an AttrAccess_t terminal into a pair of strings around one character
 * position. invoke wraps the terminal in a function node and decorates it, then builds the pair
 * from two locals of that node: the lexeme text and the dotLoc position. Both halves are lazy
 * thunks, so the locals and substrings are computed only when a pair component is demanded.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Length_String;
import silver.core.NPair;
import silver.core.Ppair;
import silver.core.Psubstring;

public final class Psplit_AttrAccess_t extends FunctionNode {

public static final int i_a = 0;

/**
 * Forces the terminal child on the first call and caches it in the field.
 */
public final TAttrAccess_t getChild_a() {
  final TAttrAccess_t decorated = (TAttrAccess_t) Util.demand(child_a);
  child_a = decorated;
  return decorated;
}
private Object child_a;

public Psplit_AttrAccess_t(Object c_a) {
  super();
  this.child_a = c_a;
}

@Override
public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_a();
  default: return null;
  }
}

@Override
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_a;
  default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t;

public static final String[] occurs_local = new String[num_local_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public Lazy getLocal(final int i) {
  return localAttributes[i];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:split_AttrAccess_t";
}

/**
 * The first component is the substring from 0 up to dotLoc, and the second runs from dotLoc + 1 to
 * the lexeme's length, so the character at dotLoc appears in neither. For example, if the lexeme
 * local is "ab.cd" and dotLoc is 2, the result is the pair ("ab", "cd").
 */
public static NPair invoke(final OriginContext originCtx, Object c_a) {
  try {
    // Decorating with the caller's origin context gives the one node whose locals both thunks
    // read.
    final DecoratedNode context = new Psplit_AttrAccess_t(c_a).decorate(originCtx);
    return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Psubstring.invoke(originCtx, 0, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_2_dotLoc__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_263_2_lexeme__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The start index is computed in its own thunk, which forces the dotLoc local, unboxes it
        // and adds 1.
        return Psubstring.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return  +((Integer) context.localAsIs(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_2_dotLoc__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t)) + 1;
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          // The end index is the full lexeme length, obtained through the String instance of the
          // Length type class.
          public final Object eval() {
            return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] { (context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_263_2_lexeme__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t)) }, null);
          }
        }), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_263_2_lexeme__ON__silver_compiler_extension_abella_compilation_parsing_thms_split_AttrAccess_t));
      }
    }));
  } catch (final Throwable t) {
    // Only failures while decorating and building the pair are wrapped here. The thunks run later,
    // when a component is demanded, outside this try.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:parsing_thms:split_AttrAccess_t", t);
  }
}

public static final NodeFactory<NPair> factory = new Factory();

public static final class Factory extends NodeFactory<NPair> {
  public Factory() {}
  @Override
  public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Passes the single argument from the children array to invoke; named arguments are ignored.
    return Psplit_AttrAccess_t.invoke(originCtx, children[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Function type taking one AttrAccess_t argument and returning Pair<String, String>.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:split_AttrAccess_t";
  }
}

}
